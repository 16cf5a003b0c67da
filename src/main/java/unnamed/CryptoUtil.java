/*
 * encrypt and decrypt are inverse static calls, and both rebuild the AES key from the system
 * property on every use, so a change to the property takes effect on the next call. Each call
 * creates its own Cipher, so the methods share no mutable state.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the texts the lender's API carries encrypted: the "result" field of the
 * loan and profile answers, and the OTP sent with a profile update. The server side uses the same
 * cipher, layout and setting:
 * <ul>
 * <li>cipher: AES/GCM/NoPadding, 128-bit tag;</li>
 * <li>key: AES-256, the SHA-256 digest of the UTF-8 bytes of the Java system property
 * {@code homeloan.crypto.key};</li>
 * <li>text: Base64 (standard alphabet, padded, no line breaks) of a fresh random 12-byte IV
 * followed by the ciphertext and tag of the UTF-8 plain text.</li>
 * </ul>
 * A wrong key or a changed text fails the tag check and throws, as does an unset property.
 */
public final class CryptoUtil {

    public static final String KEY_PROPERTY = "homeloan.crypto.key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private CryptoUtil() {
    }

    public static String encrypt(String plainText) throws Exception {
        // A fresh IV per call is required, because reusing an IV with the same GCM key breaks
        // confidentiality. Example: a 5-byte text seals to 21 bytes (5 plus the 16-byte tag),
        // giving 33 bytes in all and 44 Base64 characters.
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted) throws Exception {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is read from the first 12 bytes, and the rest is decrypted and tag-checked. Input
        // shorter than 12 bytes fails before any decryption.
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() throws Exception {
        String setting = System.getProperty(KEY_PROPERTY);
        if (setting == null) {
            throw new IllegalStateException(KEY_PROPERTY + " is not set");
        }
        // SHA-256 always yields 32 bytes, so a property value of any length becomes a 256-bit AES
        // key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(setting.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
