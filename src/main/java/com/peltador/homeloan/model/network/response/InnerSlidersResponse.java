/*
 * Holds a code, ServiceErrorMessage entries and a list of InnerSliderList results that starts
 * empty.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.InnerSliderList;

import java.util.ArrayList;

public class InnerSlidersResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public ArrayList<InnerSliderList> result = new ArrayList<>();
}
