/*
 * Describes one slider entry: id, title, description text, slider type, content path, video URL,
 * two boolean flags and a nested ContentType with its own key, label and id. The String fields
 * start as "" and the booleans as false. A ContentType is created along with each SliderItem, so
 * getContentType returns non-null until it is replaced. Each value changes only through its own
 * setter.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public class SliderItem implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSliderDesc() {
        return sliderDesc;
    }

    public void setSliderDesc(String sliderDesc) {
        this.sliderDesc = sliderDesc;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public String getSliderType() {
        return sliderType;
    }

    public void setSliderType(String sliderType) {
        this.sliderType = sliderType;
    }

    public String getContentPath() {
        return contentPath;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    /**
     * hasDescription is a separate flag that nothing here derives from sliderDesc or description.
     * Setting either text leaves it false until setHasDescription(true) is called.
     */
    private String title="";
    private boolean hasDescription=false;
    private String sliderDesc="";


    /**
     * This initializer builds an inner ContentType tied to this SliderItem. Each item therefore
     * gets its own instance, and changing one item's content type fields never affects another
     * item.
     */
    private ContentType contentType=new ContentType();


    private String sliderType="";
    private String contentPath="";

    /**
     * ContentType is a non-static inner class, so every instance keeps a reference to its
     * enclosing SliderItem. Serializing a ContentType also serializes that SliderItem, which works
     * because both classes implement Serializable.
     */
    public class ContentType implements Serializable{

        private String contentType="";
        private String contentTypeKey="";
        private int id;



        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentTypeKey() {
            return contentTypeKey;
        }

        public void setContentTypeKey(String contentTypeKey) {
            this.contentTypeKey = contentTypeKey;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * applyForLoan has no initializer, so it is false until setApplyForLoan(true) is called.
     */
    private boolean applyForLoan;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String videoUrl="";


    public String getDescription() {
        return description;
    }

    public boolean isHasDescription() {
        return hasDescription;
    }

    public void setHasDescription(boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * description is separate from sliderDesc. Setting one leaves the other at its own value,
     * which starts as "".
     */
    private String description="";

    public boolean isApplyForLoan() {
        return applyForLoan;
    }

    public void setApplyForLoan(boolean applyForLoan) {
        this.applyForLoan = applyForLoan;
    }


}
