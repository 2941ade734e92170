/*
 * Holds the value kinds that MsgPackDecoder.checkType reports and the UTF-8 charset both coders
 * use for text.
 */
package wmgc;

import java.nio.charset.Charset;

public class MsgPack {
    public enum Type {
        INVALID,
        NIL,
        BOOLEAN,
        INT,
        FLOAT,
        DOUBLE,
        RAW,
        ARRAY,
        MAP
    };

    static final Charset CHARSET = Charset.forName("UTF-8");
}
