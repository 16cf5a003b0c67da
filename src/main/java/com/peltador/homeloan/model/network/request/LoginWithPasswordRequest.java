/*
 * Collects password-login fields on top of the inherited appVersion; only setters are declared, so
 * other classes cannot read these values back through this type's methods.
 */
package com.peltador.homeloan.model.network.request;

public class LoginWithPasswordRequest extends RequestParentClass {

    /**
     * All five fields start as null, and each setter stores whatever it receives, including null.
     */
    private String grant_type;
    private String login_source;
    private String simId;
    private String username;
    private String password;

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setLogin_source(String login_source) {
        this.login_source = login_source;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
