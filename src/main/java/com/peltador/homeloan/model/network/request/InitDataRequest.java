/*
 * Adds a settable device id to the appVersion inherited from RequestParentClass.
 */
package com.peltador.homeloan.model.network.request;

public class InitDataRequest extends RequestParentClass {

    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
