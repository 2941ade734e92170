package qualario.std.java;

public interface EnumInstances {}
