/*
 * Reads the signatures the package manager reports for a package and turns each one into a short
 * hash string, one entry per signature, in order. A failed lookup or hash is logged and left out
 * rather than thrown, so callers may get an empty list.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's signing hashes as the SMS Retriever API computes them: SHA-256 of
 * "package signature", the first 9 bytes in Base64 (11 characters).
 */
public class SignatureHelper extends ContextWrapper {
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public SignatureHelper(Context context) {
        super(context);
    }

    public List<String> getAppSignatures(String packageName) {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) {
                    appCodes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name ends up here before anything is added, so the returned list
            // is empty.
            AppLogger.error("SignatureHelper", "Unable to find package to obtain hash. " + e);
        }
        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            // SHA-256 gives 32 bytes; only the first 9 are kept.
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            // Nine bytes encode to exactly 12 Base64 characters with no padding, so cutting to 11
            // drops the last character.
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error("SignatureHelper", "hash:NoSuchAlgorithm " + e);
            // Returning null makes getAppSignatures skip this signature instead of adding an
            // entry.
            return null;
        }
    }
}
