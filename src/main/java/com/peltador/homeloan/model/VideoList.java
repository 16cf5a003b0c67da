/*
 * Describes one video entry by id, file name, image link and video link, all null until set. The
 * class is final and Serializable, so entries can travel inside a serialized VideoResponse.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class VideoList implements Serializable {
    private String fileName;
    private Integer id;
    private String imageLink;
    private String videoLink;

    public VideoList() {
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImageLink() {
        return this.imageLink;
    }

    public final String getVideoLink() {
        return this.videoLink;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public final void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
