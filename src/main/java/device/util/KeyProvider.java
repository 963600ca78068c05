/*
 * Returns CryptoUtils.getKey unchanged, so both classes draw on one key source.
 */
package device.util;

// Key for the forecast payloads kept in the cache (same source as CryptoUtils).
public class KeyProvider {
    public static String getKey() {
        return CryptoUtils.getKey();
    }
}
