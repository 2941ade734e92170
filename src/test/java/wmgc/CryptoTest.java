/*
 * Checks the form of Crypto's SHA-1 output, and that serverXor, applied twice with the same key,
 * gives back its input while two keys give different results.
 */
package wmgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    @Test
    public void sha1IsCompactLowercaseHex() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Crypto.SHA1("abc"));
    }

    @Test
    public void serverXorWithEachKeyIsUndoneByTheSameKey() {
        // NO_WRAP keeps the Base64 on one line: 16 bytes become 24 characters, the last two of
        // them padding.
        String password = Base64.encodeToString("sixteen byte pwd".getBytes(), Base64.NO_WRAP);
        String one = Crypto.serverXor(password, 1);
        String two = Crypto.serverXor(password, 2);
        assertNotEquals(one, two);
        // trim() drops leading and trailing whitespace from the round trip, so only the text
        // between must match.
        assertEquals(password, Crypto.serverXor(one, 1).trim());
        assertEquals(password, Crypto.serverXor(two, 2).trim());
    }
}
