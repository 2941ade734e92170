/*
 * Reads MessagePack values from a fixed byte array one at a time, in stream order. checkType and
 * nextByte peek at the next tag byte without consuming it, so a caller can pick the matching
 * getter, which then consumes the tag and its payload. Every getter marks before its tag, so on a
 * type mismatch it resets and throws, leaving the stream on that tag. getArray and getMap return
 * only a count, and the caller then reads that many elements or key/value pairs with further
 * calls.
 */
package wmgc;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class MsgPackDecoder {
    private ByteArrayInputStream in;

    public MsgPackDecoder(byte[] buffer) {
        this.in = new ByteArrayInputStream(buffer);
    }

    public MsgPack.Type checkType() {
        MsgPack.Type type = MsgPack.Type.INVALID;
        int val;
        // The mark/reset pair around the read turns it into a peek, and ByteArrayInputStream
        // ignores the read-ahead limit.
        in.mark(1);
        val = in.read();
        in.reset();

        // 0xC2 and 0xC3 are the MessagePack false and true tags.
        if (val == 0xC3 || val == 0xC2) {
            type = MsgPack.Type.BOOLEAN;
        } else if (val <= 127 || (val & 0xe0) == 0xe0 ||
                val == 0xcc || val == 0xd0 ||
                val == 0xcd || val == 0xd1 ||
                val == 0xce || val == 0xd2 || val == 0xd3
        ) {
            // Covers positive fixints 0x00-0x7F, negative fixints 0xE0-0xFF through the mask test,
            // the unsigned 8/16/32-bit tags and the signed 8/16/32/64-bit tags.
            type = MsgPack.Type.INT;
        } else if (val == 0xCA) {
            type = MsgPack.Type.FLOAT;
        } else if (val == 0xCB) {
            type = MsgPack.Type.DOUBLE;
        } else if ((val & 0xe0) == 0xa0 || val == 0xd9 || val == 0xda || val == 0xdb) {
            // Covers fixstr 0xA0-0xBF plus the str8, str16 and str32 tags.
            type = MsgPack.Type.RAW;
        } else if ((val & 0xf0) == 0x90 || val == 0xdc) {
            // Covers fixarray 0x90-0x9F or array16.
            type = MsgPack.Type.ARRAY;
        } else if ((val & 0xf0) == 0x80 || val == 0xde) {
            // Covers fixmap 0x80-0x8F or map16.
            type = MsgPack.Type.MAP;
        }
        return type;
    }

    /**
     * Peeks the next raw byte as 0-255 without consuming it, so a caller can test a tag directly.
     */
    public int nextByte() {
        int byt;
        in.mark(1);
        byt = in.read();
        in.reset();
        return byt;
    }

    public long getInteger() throws Exception {
        long value;

        in.mark(1);
        int type = in.read();
        if (type >= 0 && type <= 127) {
            value = type;
        } else if ((type & 0xe0) == 0xe0) {
            // The cast sign-extends the tag itself, so 0xFF becomes -1 and 0xE0 becomes -32.
            value = (byte) type;
        } else if (type == 0xcc) {
            value = in.read();
        } else if (type == 0xd0) {
            type = in.read();
            if ((type & 0x80) != 0) {
                // Two's-complement negation: for 0x80 the cast gives -128, ~ gives 127, +1 gives
                // 128, and times -1 gives -128.
                value = (~(byte)type + 1) * -1;
            } else {
                value = type;
            }
        } else if (type == 0xcd) {
            // Java evaluates operands left to right, so the first read is the high byte, and this
            // holds for every multi-byte read below.
            value = (in.read() << 8) + in.read();
        } else if (type == 0xd1) {
            type = in.read();
            if ((type & 0x80) != 0) {
                // The int mask sign-extends, so bytes FF FE give 0xFFFFFFFE, which is -2 when
                // widened to long.
                value = 0xffff0000 | (type << 8) | in.read();
            } else {
                value = (type << 8) + in.read();
            }
        } else if (type == 0xce) {
            // The shifts are done on long so that a high byte of 0x80 or more still gives a
            // positive value, up to 4294967295.
            value = ((long) in.read() << 24) + ((long) in.read() << 16) + ((long) in.read() << 8) + in.read();
        } else if (type == 0xd2) {
            type = in.read();
            if ((type & 0x80) != 0) {
                // The long mask fills the upper 32 bits, so bytes FF FF FF FE yield -2.
                value = 0xffffffff00000000L | ((long)type << 24) | ((long)in.read() << 16) | ((long)in.read() << 8) | in.read();
            } else {
                // With the top bit clear, this int arithmetic cannot overflow.
                value = (type << 24) + (in.read() << 16) + (in.read() << 8) + in.read();
            }
        } else if (type == 0xd3) {
            value = ((long) in.read() << 56)
                    | ((long) in.read() << 48)
                    | ((long) in.read() << 40)
                    | ((long) in.read() << 32)
                    | ((long) in.read() << 24)
                    | ((long) in.read() << 16)
                    | ((long) in.read() << 8)
                    | in.read();
        } else {
            // The reset puts the stream back on the tag so the caller can try another getter.
            in.reset();
            throw new Exception("Attempt to read invalid type");
        }
        return value;
    }

    public float getFloat() throws Exception {
        in.mark(1);
        if (in.read() != 0xCA) {
            in.reset();
            // checkType runs after the reset, so the message names the kind of the unread tag.
            throw new Exception("Attempt to read invalid type " + checkType());
        }

        // These are big-endian float bits, and adding the non-overlapping shifted bytes equals
        // OR-ing them.
        int value = (in.read() << 24) + (in.read() << 16) + (in.read() << 8) + in.read();
        return Float.intBitsToFloat(value);
    }

    public double getDouble() throws Exception {
        in.mark(1);
        if (in.read() != 0xCB) {
            in.reset();
            throw new Exception("Attempt to read invalid type");
        }

        // Eight big-endian bytes are reinterpreted as double bits.
        long value = ((long) in.read() << 56)
                + ((long) in.read() << 48)
                + ((long) in.read() << 40)
                + ((long) in.read() << 32)
                + ((long) in.read() << 24)
                + ((long) in.read() << 16)
                + ((long) in.read() << 8)
                + in.read();
	    return Double.longBitsToDouble(value);
    }

    public String getString() throws Exception {
        // Reads a str-format header and payload, then decodes the payload as UTF-8.
        byte[] bytes = getBytes();
        return new String(bytes, MsgPack.CHARSET);
    }

    public byte[] getBytes() throws Exception {
        in.mark(1);
        int type = in.read();
        int size;

        if ((type & 0xe0) == 0xa0) {
            // fixstr keeps the length in the low five bits, so 0-31.
            size = (type & 0x1F);
        } else if (type == 0xd9) {
            size = in.read();
        } else if (type == 0xda) {
            size = (in.read() << 8) + in.read();
        } else if (type == 0xdb) {
            size = (in.read() << 24) + (in.read() << 16) + (in.read() << 8) + in.read();
        } else {
            in.reset();
            throw new Exception("Attempt to read invalid type");
        }

        // The size bytes after the header form the payload, and a size of zero reads nothing.
        byte[] bytes = new byte[size];
        try {
            in.read(bytes);
        } catch (IOException e) {
            // The IOException is rewrapped as a plain Exception with a fixed message.
            throw new Exception("ExceptionResponse in format");
        }
        return bytes;
    }

    /**
     * Consumes only the array header and returns its element count, and the elements follow in the
     * stream.
     */
    public int getArray() throws Exception {
        int size;
        in.mark(1);
        int octet = in.read();

        if ((octet & 0xf0) == 0x90) {
            // fixarray holds the count in the low four bits, 0-15, while array16 reads a
            // big-endian 16-bit count.
            size = octet & 0xF;
        } else if (octet == 0xdc) {
            size = (in.read() << 8) + in.read();
        } else {
            in.reset();
            throw new Exception("Attempt to read invalid type");
        }
        return size;
    }

    /**
     * Consumes only the map header and returns the number of key/value pairs, so twice that many
     * values follow.
     */
    public int getMap() throws Exception {
        int size;
        in.mark(1);
        int octet = in.read();

        if ((octet & 0xf0) == 0x80) {
            size = octet & 0xf;
        } else if (octet == 0xde) {
            size = (in.read() << 8) + in.read();
        } else {
            in.reset();
            throw new Exception("Attempt to read invalid type");
        }
        return size;
    }
}
