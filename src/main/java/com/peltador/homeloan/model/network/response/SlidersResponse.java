/*
 * Holds a slider reply whose Result is created with the outer object. code is 0 and resultmsg is
 * null until assigned.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.SliderItem;

import java.io.Serializable;
import java.util.ArrayList;

public class SlidersResponse  implements Serializable {

    public Result result = new Result();
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public class Result  implements Serializable {
        /**
         * sliderList and slider are two separate lists. Both start empty, and filling one leaves
         * the other unchanged.
         */
        public ArrayList<SliderItem> sliderList = new ArrayList<>();
        public ArrayList<SliderItem> slider = new ArrayList<>();
    }
}
