/*
 * A package-private profile record holding a name, a key and a boxed Integer id, with getters and
 * setters. The explicit no-argument constructor leaves every field null. Because the class is not
 * public, only code in this response package can use it.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

class ProfileDetail implements Serializable {
    private String profileName;
    private String profileKey;
    private Integer id;

    public ProfileDetail() {}

    public Integer getId() {
        return id;
    }

    public String getProfileKey() {
        return profileKey;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProfileKey(String profileKey) {
        this.profileKey = profileKey;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
