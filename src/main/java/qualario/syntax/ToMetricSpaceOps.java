package qualario.syntax;

public interface ToMetricSpaceOps {}
