/*
 * Static helpers: a version lookup from VersionProvider that maps null to -1, an AOSP Android
 * check on the java.vendor system property, and a range-checked unsigned 32-bit write into a
 * ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public abstract class ByteUtil {

    public static int getVersion() {
        Integer version = VersionProvider.getVersion();
        if (version != null) {
            return version;
        } else {
            return -1;
        }
    }

    public static boolean isAospAndroid() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    public static void putUnsignedInt(ByteBuffer dst, long value) throws GeneralSecurityException {
        // Accepts 0 through 4294967295. For example, 4294967295 is written as int -1, whose four
        // bytes equal the unsigned value.
        if (0 <= value && value < (1L << 32)) {
            dst.putInt((int) value);
        } else {
            throw new GeneralSecurityException("Index out of range");
        }
    }
}
