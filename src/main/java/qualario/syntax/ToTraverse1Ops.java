package qualario.syntax;

public interface ToTraverse1Ops {}
