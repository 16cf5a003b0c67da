/*
 * Pairs an int id with a success flag, starting at zero and false; the fields are public as well
 * as having accessors.
 */
package com.peltador.homeloan.model.network.response;

public class CreateLoanResponse {

    public int id=0;
    public boolean successful=false;

    public int getId() {
        return id;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
