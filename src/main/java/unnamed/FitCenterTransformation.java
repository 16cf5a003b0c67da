/*
 * Passes bitmap resizing to BitmapUtils.fitCenter with the pool and requested size. All instances
 * compare equal and share a fixed hash code, and the digest is fed fixed id bytes, so every
 * instance produces the same cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BaseTransformation {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(DiskCacheKey.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
