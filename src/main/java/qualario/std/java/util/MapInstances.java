package qualario.std.java.util;

public interface MapInstances {}
