package wmgc;

public class Utils {
    /**
     * The bytes as lowercase hex, two digits a byte, with nothing between them.
     */
    public static String convertToCompactHex(byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16));
            hex.append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
