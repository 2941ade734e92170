package qualario.std;

public interface NodeSeqInstances {}
