/*
 * Holds the city of one location match, read through its only accessor.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

/**
 * One match of a location search. Serializable, since the chosen item goes back to the caller as
 * the "data" extra.
 */
public class LocationPropertyItem implements Serializable {

    private String city;

    public String getCity() {
        return city;
    }
}
