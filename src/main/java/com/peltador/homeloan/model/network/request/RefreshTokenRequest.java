/*
 * Carries the fields for a refresh-token request alongside the inherited appVersion; like
 * LoginWithPasswordRequest it declares only setters, and its four fields stay null until set.
 */
package com.peltador.homeloan.model.network.request;

public class RefreshTokenRequest extends RequestParentClass {

    private String grant_type;
    private String login_source;
    private String simId;
    private String refresh_token;

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setLogin_source(String login_source) {
        this.login_source = login_source;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }
}
