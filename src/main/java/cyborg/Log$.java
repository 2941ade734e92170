package cyborg;

/**
 * Cyborg's logging object in its compiled Scala form: MODULE$ is its single instance.
 */
public final class Log$ {
    public static final Log$ MODULE$ = new Log$();

    private volatile String globalTag = "cyborg";

    private Log$() {
    }

    /** Sets the tag that every later message is logged under. */
    public void globalTag_$eq(String tag) {
        globalTag = tag;
    }

    /** Logs the message at error level. */
    public void java_$e(String message) {
        android.util.Log.e(globalTag, message);
    }
}
