package qualario.std.util.parsing.combinator;

public interface Parsers {}
