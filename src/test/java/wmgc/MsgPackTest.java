/*
 * Round-trips integers, strings and array and map headers through MsgPackEncoder and
 * MsgPackDecoder, pins the bytes written for small negatives, decodes hand-built input, and checks
 * two error messages. Decoder reads take values in order, while checkType only looks at the next
 * one without consuming it.
 */
package wmgc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgPackTest {

    @Test
    public void encoderOutputDecodesToTheSameValues() throws Exception {
        // The values sit on both sides of MsgPack's size limits, such as 127 and 128, 255 and 256,
        // 65535 and 65536, and 4294967295 and 4294967296, so each integer width is written and
        // read back.
        long[] ints = {0, 127, -1, -32, 128, 255, -33, -127, 256, 65535, -128, -32766,
                65536, 4294967295L, -32767, -2147483646L, -2147483648L, 4294967296L,
                Long.MIN_VALUE};
        // Forty 'x' characters, more than the 31 bytes a fixstr can hold.
        String longText = new String(new char[40]).replace('\0', 'x');
        MsgPackEncoder encoder = new MsgPackEncoder();
        for (long value : ints) {
            encoder.value(value);
        }
        encoder.value("hé");
        encoder.value(longText);
        // Only headers are written, and getArray and getMap return their counts; 16 is one past
        // the 15 a fixarray holds.
        encoder.array(16);
        encoder.map(3);

        MsgPackDecoder decoder = new MsgPackDecoder(encoder.getBytes());
        for (long value : ints) {
            assertEquals(MsgPack.Type.INT, decoder.checkType());
            assertEquals(value, decoder.getInteger());
        }
        assertEquals(MsgPack.Type.RAW, decoder.checkType());
        assertEquals("hé", decoder.getString());
        assertEquals(longText, decoder.getString());
        assertEquals(MsgPack.Type.ARRAY, decoder.checkType());
        assertEquals(16, decoder.getArray());
        assertEquals(MsgPack.Type.MAP, decoder.checkType());
        assertEquals(3, decoder.getMap());
    }

    @Test
    public void smallNegativesUseStandardFixintBytes() throws Exception {
        MsgPackEncoder encoder = new MsgPackEncoder();
        encoder.value(-1);
        encoder.value(-32);
        // -1 and -32 are written as the low byte of their two's complement, 0xff and 0xe0, the
        // standard's negative fixint form.
        assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xe0}, encoder.getBytes());
        MsgPackDecoder decoder = new MsgPackDecoder(encoder.getBytes());
        assertEquals(-1, decoder.getInteger());
        assertEquals(-32, decoder.getInteger());
    }

    @Test
    public void decodesStr32FloatAndDouble() throws Exception {
        int f = Float.floatToIntBits(1.5f);
        long d = Double.doubleToLongBits(-2.25);
        // 0xdb opens a str32 with a four-byte big-endian length of 3, 0xca a float32 and 0xcb a
        // float64, whose bits are shifted down a byte at a time into big-endian order.
        byte[] bytes = {(byte) 0xdb, 0, 0, 0, 3, 'a', 'b', 'c',
                (byte) 0xca, (byte) (f >>> 24), (byte) (f >>> 16), (byte) (f >>> 8), (byte) f,
                (byte) 0xcb, (byte) (d >>> 56), (byte) (d >>> 48), (byte) (d >>> 40), (byte) (d >>> 32),
                (byte) (d >>> 24), (byte) (d >>> 16), (byte) (d >>> 8), (byte) d};
        MsgPackDecoder decoder = new MsgPackDecoder(bytes);
        assertEquals("abc", decoder.getString());
        assertEquals(MsgPack.Type.FLOAT, decoder.checkType());
        // A zero delta works because 1.5 and -2.25 are exact in binary.
        assertEquals(1.5f, decoder.getFloat(), 0f);
        assertEquals(MsgPack.Type.DOUBLE, decoder.checkType());
        assertEquals(-2.25, decoder.getDouble(), 0.0);
    }

    @Test
    public void refusesWhatItCannotReadOrWrite() throws Exception {
        MsgPackEncoder encoder = new MsgPackEncoder();
        encoder.value("a");
        MsgPackDecoder decoder = new MsgPackDecoder(encoder.getBytes());
        try {
            decoder.getInteger();
            // AssertionError is an Error, not an Exception, so it passes the catch below and fails
            // the test.
            throw new AssertionError("read a string as an integer");
        } catch (Exception e) {
            assertEquals("Attempt to read invalid type", e.getMessage());
        }
        // The failed getInteger left the string unread, so it is still the next value.
        assertEquals("a", decoder.getString());

        try {
            // 65536 is one more than a 16-bit length can hold.
            encoder.value(new byte[65536]);
            throw new AssertionError("wrote 65536 bytes");
        } catch (Exception e) {
            assertEquals("Too many bytes", e.getMessage());
        }
    }
}
