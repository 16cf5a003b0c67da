/*
 * Holds one profile link as three strings, set once by the constructor. The class has only
 * getters, so an instance never changes after it is built, and each value reads back exactly as it
 * was passed in.
 */
package com.peltador.homeloan.model;

/**
 * One social-media link on the user's profile: its position in the list, the link, and the
 * platform chosen for it. Sent in UpdateProfileRequest and read back in ProfileDetails.
 */
public class SocialMedia {

    private String id;
    private String url;
    private String name;

    public SocialMedia(String id, String url, String name) {
        this.id = id;
        this.url = url;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
