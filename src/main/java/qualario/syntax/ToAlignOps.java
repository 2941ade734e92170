package qualario.syntax;

public interface ToAlignOps {}
