/*
 * Bitmap decoder that checks its bitmap pool, buffer pool and platform options for null, passes
 * them to the base decoder and sizes bitmaps from the decode options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.util.Pools;

public final class BitmapFactoryDecoder extends BaseBitmapDecoder {
    public final PlatformOptions platformDecoderOptions;

    public BitmapFactoryDecoder(PooledBitmaps bitmapPool, Pools.Pool decodeBuffers, PlatformOptions platformDecoderOptions) {
        super(bitmapPool, decodeBuffers, platformDecoderOptions);
        RuntimeChecks.checkNotNullParam(bitmapPool, "bitmapPool");
        RuntimeChecks.checkNotNullParam(decodeBuffers, "decodeBuffers");
        RuntimeChecks.checkNotNullParam(platformDecoderOptions, "platformDecoderOptions");
        this.platformDecoderOptions = platformDecoderOptions;
    }

    @Override
    public int getBitmapSize(int width, int height, BitmapFactory.Options options) {
        RuntimeChecks.checkNotNullParam(options, "options");
        Bitmap.Config config = options.outConfig;
        // When the options carry no output config, the size is computed as if ARGB_8888 were used.
        return BitmapSizes.getSizeInBytes(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
    }
}
