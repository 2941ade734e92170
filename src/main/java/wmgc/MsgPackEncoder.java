/*
 * Builds a MessagePack byte array by appending to an in-memory buffer in call order. value picks
 * the shortest integer form or a length-prefixed str form. array and map write only a header, and
 * the caller then appends the elements or pairs. getBytes returns everything written so far.
 */
package wmgc;

import java.io.ByteArrayOutputStream;

public class MsgPackEncoder {
    private ByteArrayOutputStream out;

    public MsgPackEncoder() {
        this.out = new ByteArrayOutputStream();
    }

    /**
     * toByteArray returns a copy, so later writes do not change an array already returned.
     */
    public byte[] getBytes() {
        return out.toByteArray();
    }

    public void value(long value) {
        if (value >= 0 && value <= 127) {
            out.write((int) value);
        } else if (value < 0 && value >= -(1 << 5)) {
            // write keeps the low eight bits, so -5 is written as 0xFB, a negative fixint.
            out.write((byte) value);
        } else if (value >= 0 && value < 256) {
            // For example, 200 gives 0xCC 0xC8.
            out.write(0xCC);
            out.write((int) value);
        } else if (value < 0 && value > -(1 << 7)) {
            // The bound is exclusive, so -128 skips this branch and takes the 16-bit form D1 FF
            // 80.
            out.write(0xD0);
            out.write((int) value);
        } else if (value >= 0 && value <= 65535) {
            out.write(0xCD);
            out.write((byte) (value >>> 8));
            out.write((byte) value);
        } else if (value < 0 && value > -32767L) {
            out.write(0xD1);
            out.write((byte) (value >>> 8));
            out.write((byte) value);
        } else if (value >= 0 && value <= 4294967295L) {
            out.write(0xCE);
            out.write((byte) (value >>> 24));
            out.write((byte) (value >>> 16));
            out.write((byte) (value >>> 8));
            out.write((byte) value);
        } else if (value < 0 && value > -2147483647L) {
            out.write(0xD2);
            out.write((byte) (value >>> 24));
            out.write((byte) (value >>> 16));
            out.write((byte) (value >>> 8));
            out.write((byte) value);
        } else {
            out.write(0xD3);
            out.write((byte) (value >>> 56));
            out.write((byte) (value >>> 48));
            out.write((byte) (value >>> 40));
            out.write((byte) (value >>> 32));
            out.write((byte) (value >>> 24));
            out.write((byte) (value >>> 16));
            out.write((byte) (value >>> 8));
            out.write((byte) value);
        }
    }

    public void value(String value) throws Exception {
        byte[] bytes = value.getBytes(MsgPack.CHARSET);
        value(bytes);
    }

    public void value(byte[] bytes) throws Exception {
        if (bytes.length <= 31) {
            // In fixstr, lengths 0-31 fit in the tag byte as 0xA0 plus the length.
            out.write((byte) (0xa0 + bytes.length));
        } else if (bytes.length > 65535) {
            throw new Exception("Too many bytes");
        } else {
            // Lengths of 32 to 65535 bytes use str16 with a big-endian 16-bit length.
            out.write(0xda);
            out.write((byte) (bytes.length >>> 8));
            out.write((byte) bytes.length);
        }
        out.write(bytes);
    }

    /**
     * Writes only the header: up to 15 elements fit in the tag and up to 65535 take array16, and
     * the caller then writes each element.
     */
    public void array(int size) throws Exception {
        if (size <= 15) {
            out.write((byte)(0x90 + size));
        } else if (size > 65535) {
            throw new Exception("Array too large");
        } else {
            out.write(0xdc);
            out.write((byte)(size >>> 8));
            out.write((byte)size);
        }
    }

    /**
     * Works like array, but the count is of key/value pairs the caller writes next.
     */
    public void map(int size) throws Exception {
        if (size <= 15) {
            out.write((byte)(0x80 + size));
        } else if (size > 65535) {
            throw new Exception("Map too large");
        } else {
            out.write(0xde);
            out.write((byte)(size >>> 8));
            out.write((byte)size);
        }
    }

}
