/*
 * Offers two stateless string helpers. SHA1 hashes a string's UTF-8 bytes and hands the digest to
 * Utils.convertToCompactHex. serverXor Base64-decodes a value, XORs it byte by byte with a key
 * array that SharedConfig supplies by version, and Base64-encodes the result.
 */
package wmgc;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import wmgc.mobi.reader.SharedConfig;

public class Crypto {
    public static String SHA1(String toHash) {
        MessageDigest md;
        // Stays null, so null is returned, when either exception is caught and logged.
        String toReturn = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = toHash.getBytes("utf-8");
            md.update(bytes, 0, bytes.length);
            byte[] sha1hash = md.digest();
            toReturn = Utils.convertToCompactHex(sha1hash);
        } catch (UnsupportedEncodingException e) {
            Log.e("wmgc", "Unable to encode utf-8: " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Log.e("wmgc", "SHA-1 algorithm unavailable");
        }
        return toReturn;
    }

    public static String serverXor(String password, int xorKeyVersion) {
        // Version 1 picks SERVERXOR, and any other version, including 0, picks SERVERXOR2.
        if (xorKeyVersion == 1) {
            return serverXorEncodedString(SharedConfig.SERVERXOR, password);
        }

        return serverXorEncodedString(SharedConfig.SERVERXOR2, password);
    }

    private static String serverXorEncodedString(byte[] xor, String encodedPassword) {
        byte[] decoded = Base64.decode(encodedPassword, Base64.DEFAULT);
        assert decoded.length == xor.length;

        byte[] xored = new byte[decoded.length];
        // xor is indexed at each decoded position, so the key must be at least as long as the
        // decoded bytes.
        for (int i = 0; i < decoded.length; ++i) {
            xored[i] = (byte)(xor[i] ^ decoded[i]);
        }

        return Base64.encodeToString(xored, Base64.DEFAULT);
    }

}
