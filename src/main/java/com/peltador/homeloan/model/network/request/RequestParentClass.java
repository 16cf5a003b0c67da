/*
 * Base for request types; each new instance gets its public appVersion from
 * AppConstants.APP_VERSION.
 */
package com.peltador.homeloan.model.network.request;

import unnamed.AppConstants;

public class RequestParentClass {
    public String appVersion = AppConstants.APP_VERSION;
}
