package qualario.std.java.util.concurrent;

public interface CallableInstances {}
