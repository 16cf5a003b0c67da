package com.peltador.homeloan.model.network.response;

import unnamed.x82;

public final class DataValue {

    /**
     * Starts empty. The setter passes each new token through x82.g before storing it.
     */
    private String ssoToken = "";

    public final String getSsoToken() {
        return this.ssoToken;
    }

    public final void setSsoToken(String ssoToken) {
        x82.g(ssoToken, "<set-?>");
        this.ssoToken = ssoToken;
    }
}
