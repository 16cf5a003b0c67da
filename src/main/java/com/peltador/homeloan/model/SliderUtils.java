/*
 * Holds the data for one banner: two image URLs, title, event month and date, type, id, category
 * and sequence number, each with a getter and setter. Every field is a String with no initializer,
 * so it starts as null. The fields have no access modifier, so classes in the same package can
 * also read or write them directly, bypassing the setters.
 */
package com.peltador.homeloan.model;

public class SliderUtils {
    String sliderImageUrl;
    String sliderImageUrl1;
    String bannerTitle;
    String eventBannerMonth;
    String eventBannerDate;
    String bannerType;
    String bannerID;
    String bannerCategory;

    /**
     * sequenceNumber is a String, so comparing two values compares text, not numbers. For example,
     * "10".compareTo("9") is negative, so sorting by this field without parsing puts 10 before 9.
     */
    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    String sequenceNumber;

    public String getSliderImageUrl1() {
        return sliderImageUrl1;
    }

    public void setSliderImageUrl1(String sliderImageUrl1) {
        this.sliderImageUrl1 = sliderImageUrl1;
    }

    public String getEventBannerMonth() {
        return eventBannerMonth;
    }

    public void setEventBannerMonth(String eventBannerMonth) {
        this.eventBannerMonth = eventBannerMonth;
    }

    public String getEventBannerDate() {
        return eventBannerDate;
    }

    public void setEventBannerDate(String eventBannerDate) {
        this.eventBannerDate = eventBannerDate;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getBannerID() {
        return bannerID;
    }

    public void setBannerID(String bannerID) {
        this.bannerID = bannerID;
    }

    public String getBannerCategory() {
        return bannerCategory;
    }

    public void setBannerCategory(String bannerCategory) {
        this.bannerCategory = bannerCategory;
    }

    public String getSliderImageUrl() {
        return sliderImageUrl;
    }

    public void setSliderImageUrl(String sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }

}
