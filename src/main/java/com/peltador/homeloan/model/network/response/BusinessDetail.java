/*
 * Mutable record of a business: an id, a name, a CategoryItem type, an employee count kept as a
 * string, one image string and a list of photo strings. Each field has a plain getter and setter
 * with no checks.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessDetail implements Serializable{

    /**
     * Boxed Integer, so an id can be absent (null) rather than zero; the explicit null
     * initializers match Java's defaults.
     */
    private Integer id = null;
    private String businessName = null;
    private CategoryItem businessType = null;
    private String noOfEmployee = null;
    private String business_image;
    /**
     * Starts as an empty list, so getBusiness_photos() is non-null unless the setter is given
     * null; the getter returns this list itself, so changes made through it show in this object.
     */
    private List<String> business_photos= new ArrayList<>();

    public String getBusinessName() {
        return businessName;
    }

    public CategoryItem getBusinessType() {
        return businessType;
    }

    public String getBusiness_image() {
        return business_image;
    }

    public List<String> getBusiness_photos() {
        return business_photos;
    }

    public Integer getId() {
        return id;
    }

    public String getNoOfEmployee() {
        return noOfEmployee;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(CategoryItem businessType) {
        this.businessType = businessType;
    }

    public void setBusiness_image(String business_image) {
        this.business_image = business_image;
    }

    public void setBusiness_photos(List<String> business_photos) {
        this.business_photos = business_photos;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNoOfEmployee(String noOfEmployee) {
        this.noOfEmployee = noOfEmployee;
    }
}
