package qualario.std.math;

public interface OrderingFunctions {}
