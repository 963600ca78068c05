/*
 * Combines a cipher and a MAC into authenticated encryption: encrypt appends a MAC tag to the
 * ciphertext, and decrypt splits that tag off the end, checks it and only then decrypts. Both
 * sides must feed the MAC identical bytes, so the layouts built in encrypt and decrypt have to
 * stay in step.
 */
package app.adloader;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.IndCpaCipher;

public final class EncryptThenMacAead implements Aead {
    public final IndCpaCipher cipher;
    public final Mac mac;
    public final int tagSizeInBytes;

    public EncryptThenMacAead(IndCpaCipher cipher, Mac mac, int tagSizeInBytes) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSizeInBytes = tagSizeInBytes;
    }

    // The tag covers the associated data, the ciphertext and the associated data's length in bits.
    @Override // com.google.crypto.tink.Aead
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);
        // The length field is 8 bytes big-endian (ByteBuffer's default); for example, 5 bytes of
        // associated data give 40, so seven zero bytes and then 0x28.
        return Bytes.concat(ciphertext, this.mac.computeMac(Bytes.concat(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData == null ? 0L : associatedData.length * 8L).array(), 8))));
    }

    @Override // com.google.crypto.tink.Aead
    public final byte[] decrypt(byte[] ciphertextWithTag, byte[] associatedData) throws GeneralSecurityException {
        // With a 16-byte tag, a 48-byte input splits into bytes 0–31 of ciphertext and bytes 32–47
        // of tag; an input of exactly 16 bytes leaves an empty ciphertext.
        if (ciphertextWithTag.length >= this.tagSizeInBytes) {
            byte[] ciphertext = Arrays.copyOfRange(ciphertextWithTag, 0, ciphertextWithTag.length - this.tagSizeInBytes);
            byte[] tag = Arrays.copyOfRange(ciphertextWithTag, ciphertextWithTag.length - this.tagSizeInBytes, ciphertextWithTag.length);
            // Null associated data is treated as empty, which gives a length field of zero.
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            // verifyMac throws on a mismatch, so the cipher is only reached once the tag has
            // checked out.
            this.mac.verifyMac(tag, Bytes.concat(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8)));
            return this.cipher.decrypt(ciphertext);
        }
        throw new GeneralSecurityException("ciphertext too short");
    }
}
