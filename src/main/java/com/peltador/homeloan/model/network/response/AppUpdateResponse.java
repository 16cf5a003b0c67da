/*
 * Five public string fields with no methods or defaults, so every field starts null.
 */
package com.peltador.homeloan.model.network.response;

public class AppUpdateResponse {
    public String id;
    public String createdate;
    public String status;
    public String appversion;
    public String applink;
}
