/*
 * Holds one read-only string behind a final getter. Because the class is final, nothing can change
 * how flag is read.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

/**
 * Body of a saved-rating lookup: flag says whether the user has rated already. It stays null until
 * Gson fills it.
 */
public final class ResultRating implements Serializable {

    private String flag;

    public final String getFlag() {
        return flag;
    }
}
