/*
 * Holds the cipher key lookup and a hex encoder that works from two fixed digit tables.
 */
package device.util;

import analytics.cloud.CloudBridgeManager;

// Key for StringCipher and hex encoding of digests.
public class CryptoUtils {
    private static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();
    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    public static String getKey() {
        return CloudBridgeManager.decodeBase64("");
    }

    /**
     * Writes the high nibble, then the low one, for each byte. Masking with 0x0F undoes sign
     * extension, so byte -1 gives "ff" and 10 gives "0a". The output is twice the input length,
     * and an empty array gives an empty string.
     */
    public static String encodeHex(byte[] data, boolean lowerCase) {
        char[] digits = lowerCase ? HEX_LOWER : HEX_UPPER;
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = digits[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = digits[data[i] & 0x0F];
        }
        return new String(out);
    }
}
