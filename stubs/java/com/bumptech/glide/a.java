// A stand-in under the shortened name the decompiled callers use (com.bumptech.glide.a = Glide),
// handing on to the real Glide 4.16: t/u = Glide.with, s/t = RequestManager.load.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import unnamed.ld4;

public final class a {
    private final RequestManager manager;

    private a(RequestManager manager) {
        this.manager = manager;
    }

    public static a t(Context context) {
        return new a(Glide.with(context));
    }

    public static a u(Activity activity) {
        return new a(Glide.with(activity));
    }

    public ld4 s(Uri uri) {
        return new ld4(manager.load(uri));
    }

    public ld4 t(String string) {
        return new ld4(manager.load(string));
    }
}
