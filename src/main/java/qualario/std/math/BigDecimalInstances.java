package qualario.std.math;

public interface BigDecimalInstances {}
