package unnamed;

import android.app.Activity;

import com.github.dhaval2404.imagepicker.ImagePicker;

/**
 * Dhaval2404 ImagePicker's builder chain under its shortened names, each handing on to
 * com.github.dhaval2404.imagepicker.ImagePicker.Builder.
 */
public final class a22 {
    private final ImagePicker.Builder builder;

    private a22(ImagePicker.Builder builder) {
        this.builder = builder;
    }

    /** ImagePicker.with(activity) */
    public static a22 a(Activity activity) {
        return new a22(ImagePicker.with(activity));
    }

    /** crop() */
    public a22 g() {
        builder.crop();
        return this;
    }

    /** compress(maxSizeKb) */
    public a22 f(int maxSize) {
        builder.compress(maxSize);
        return this;
    }

    /** maxResultSize(width, height) */
    public a22 i(int width, int height) {
        builder.maxResultSize(width, height);
        return this;
    }

    /** start(requestCode) */
    public void k(int requestCode) {
        builder.start(requestCode);
    }
}
