package qualario.std.math;

public interface BigInts {}
