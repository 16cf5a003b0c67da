package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** Glide's RequestBuilder under its shortened name: c = centerCrop, i = circleCrop, B0 = into. */
public final class ld4 {
    private final RequestBuilder<Drawable> builder;

    public ld4(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public Object c() {
        return new ld4(builder.centerCrop());
    }

    public Object i() {
        return builder.circleCrop();
    }

    public void B0(ImageView view) {
        builder.into(view);
    }
}
