package qualario.std.math;

public interface OrderingInstances {}
