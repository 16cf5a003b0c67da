/*
 * Read-only holder for one version string. The constructor sets it to an empty string, and no
 * method changes it afterwards.
 */
package com.peltador.homeloan.model;

public final class AppVersionResult {
    private final String customer_app_version;

    public AppVersionResult() {
        this.customer_app_version = "";
    }

    public final String getCustomer_app_version() {
        return this.customer_app_version;
    }
}
