/*
 * Carries a customer's profile summary: a result code, flags for which profile sections are filled
 * in, terms details, and nested branch and user objects. The nested objects start as fresh empty
 * instances, so getBranch and getUser return non-null until a setter replaces them, possibly with
 * null. Getters hand back the same objects this class holds, so changes made through them alter
 * this instance.
 */
package com.peltador.homeloan.model.network;

import com.peltador.homeloan.model.network.response.UserDetail;

public class CustomerDetails {

    /**
     * The type is written out in full because the simple name Branch in this package refers to the
     * separate network Branch class, not this response one.
     */
    public com.peltador.homeloan.model.network.response.Branch branch = new com.peltador.homeloan.model.network.response.Branch();
    /**
     * These four public fields can also be read and written directly, bypassing the accessors; the
     * remaining fields are private and reachable only through them.
     */
    public boolean business_info;
    public boolean business_photo;
    public int code;
    public boolean personal_info;
    private boolean term_info;
    private String term_link;
    private String term_version;
    private UserDetail user = new UserDetail();

    public com.peltador.homeloan.model.network.response.Branch getBranch() {
        return this.branch;
    }

    public int getCode() {
        return this.code;
    }

    public String getTerm_link() {
        return this.term_link;
    }

    public String getTerm_version() {
        return this.term_version;
    }

    public UserDetail getUser() {
        return this.user;
    }

    public boolean isBusiness_info() {
        return this.business_info;
    }

    public boolean isBusiness_photo() {
        return this.business_photo;
    }

    public boolean isPersonal_info() {
        return this.personal_info;
    }

    public boolean isTerm_info() {
        return this.term_info;
    }

    public void setBranch(com.peltador.homeloan.model.network.response.Branch branch) {
        this.branch = branch;
    }

    public void setBusiness_info(boolean business_info) {
        this.business_info = business_info;
    }

    public void setBusiness_photo(boolean business_photo) {
        this.business_photo = business_photo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPersonal_info(boolean personal_info) {
        this.personal_info = personal_info;
    }

    public void setTerm_info(boolean term_info) {
        this.term_info = term_info;
    }

    public void setTerm_link(String term_link) {
        this.term_link = term_link;
    }

    public void setTerm_version(String term_version) {
        this.term_version = term_version;
    }

    public void setUser(UserDetail userDetail) {
        this.user = userDetail;
    }

}
