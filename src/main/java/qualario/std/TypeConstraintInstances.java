package qualario.std;

public interface TypeConstraintInstances {}
