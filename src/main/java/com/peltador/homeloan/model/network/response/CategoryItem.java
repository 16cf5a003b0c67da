/*
 * Selectable category: an int id, a name and an extra string value, plus a display flag that
 * defaults to false.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    private int id;
    private String categoryName;
    private String otherValue;

    public boolean isDisplay() {
        return isDisplay;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    /**
     * The only field with an explicit default; id starts at zero and both strings start null.
     */
    private boolean isDisplay = false;



    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }
}
