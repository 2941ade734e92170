package cyborg.javawrap;

import cyborg.Log$;

import scala.Option;

/**
 * Static access to the Logging functionality of Cyborg from Java.
 */
public class Log {
    private static Option<String> None = Option.apply(null);

    public static void $e(String message) {
        Log$.MODULE$.java_$e(message);
    }
    public static void setGlobalTag(String tag) {
        Log$.MODULE$.globalTag_$eq(tag);
    }
}
