/*
 * Write-only holder: the three fields have setters but no getters, so only whatever serialises the
 * object ever reads them. No method here compares password with confirmPassword.
 */
package com.peltador.homeloan.model.network.request;

/**
 * Body of changePassword: the current password and the new one twice; appVersion comes from the
 * parent.
 */
public class ChangePasswordRequest extends RequestParentClass {

    private String password;
    private String confirmPassword;
    private String currentPassword;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }
}
