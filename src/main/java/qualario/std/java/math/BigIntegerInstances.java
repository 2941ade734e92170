package qualario.std.java.math;

public interface BigIntegerInstances {}
