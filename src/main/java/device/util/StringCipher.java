/*
 * Encrypts and decrypts strings with a symmetric Cipher named by ALGORITHM and a 24-byte key
 * derived from a password. encrypt shifts every character up by 3, encrypts the UTF-8 bytes and
 * returns Base64 text without line breaks. decrypt undoes these steps in reverse order.
 */
package device.util;

import analytics.cloud.CloudBridgeManager;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class StringCipher {
    public static final String ALGORITHM = CloudBridgeManager.decodeBase64("");

    // Pads or truncates the password bytes to a 24-byte key.
    public static byte[] deriveKey(String password) throws UnsupportedEncodingException {
        byte[] result = new byte[24];
        byte[] temp = password.getBytes(CloudBridgeManager.decodeBase64(""));
        // Short passwords are zero-padded: abc gives three bytes followed by 21 zeros, while a
        // 30-byte password keeps only its first 24 bytes.
        if (24 > temp.length) {
            System.arraycopy(temp, 0, result, 0, temp.length);
        } else {
            System.arraycopy(temp, 0, result, 0, 24);
        }
        return result;
    }

    public static String encrypt(String source, String key) {
        // Each character is shifted by 3 before encryption.
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (i < source.length()) {
            // The char cast wraps around, so U+FFFE becomes U+0001, and decrypt's subtraction
            // wraps it back.
            sb.append((char) (source.charAt(i) + 3));
            i++;
        }
        String shifted = sb.toString();
        String result = "";
        try {
            byte[] bytes = shifted.getBytes(StandardCharsets.UTF_8);
            byte[] encrypted = null;
            try {
                SecretKeySpec keySpec = new SecretKeySpec(deriveKey(key), ALGORITHM);
                Cipher cipher = Cipher.getInstance(ALGORITHM);
                // Mode 1 is Cipher.ENCRYPT_MODE; the flag 2 passed to Base64 below is NO_WRAP.
                cipher.init(1, keySpec);
                encrypted = cipher.doFinal(bytes);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception thrown in this outer block is swallowed, leaving the result as an
            // empty string.
            result = new String(Base64.encode(encrypted, 2));
        } catch (Exception e) {
        }
        return result;
    }

    public static String decrypt(String source, String key) {
        // Malformed Base64 throws here, outside the try, so the exception reaches the caller.
        byte[] raw = Base64.decode(source, 2);
        byte[] decrypted = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(deriveKey(key), ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Mode 2 is Cipher.DECRYPT_MODE, and it must use the same derived key as encryption.
            cipher.init(2, keySpec);
            decrypted = cipher.doFinal(raw);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed decryption becomes an empty string, which the unshift loop returns unchanged.
        String result = decrypted == null ? "" : new String(decrypted);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < result.length(); i++) {
            sb.append((char) (result.charAt(i) - 3));
        }
        return sb.toString();
    }
}
