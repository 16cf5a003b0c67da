package com.peltador.homeloan.model.network.response;

import kotlin.jvm.internal.Intrinsics;

public final class DataValue {

    /**
     * Starts empty. The setter passes each new token through Intrinsics.checkNotNullParameter
     * before storing it.
     */
    private String ssoToken = "";

    public final String getSsoToken() {
        return this.ssoToken;
    }

    public final void setSsoToken(String ssoToken) {
        Intrinsics.checkNotNullParameter(ssoToken, "<set-?>");
        this.ssoToken = ssoToken;
    }
}
