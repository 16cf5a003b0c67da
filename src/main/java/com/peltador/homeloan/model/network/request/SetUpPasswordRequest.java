/*
 * Write-only body: three setters and no getters. No method here checks that password and
 * confirmPassword match, and simId stays null unless it is set.
 */
package com.peltador.homeloan.model.network.request;

/**
 * Body of setUpPassword: the new password twice and the SIM id; appVersion comes from the parent.
 */
public class SetUpPasswordRequest extends RequestParentClass {

    private String password;
    private String confirmPassword;
    private String simId;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }
}
