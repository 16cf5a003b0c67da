/*
 * Serializable pair of an int id, starting at 0, and a URL string starting empty. setBannerUrl
 * rejects null through Kotlin's runtime check, so getBannerUrl never returns null.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InnerSliderList implements Serializable {
    private String bannerUrl = "";
    private int id;

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final void setBannerUrl(String bannerUrl) {
        Intrinsics.checkNotNullParameter(bannerUrl, "<set-?>");
        this.bannerUrl = bannerUrl;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
