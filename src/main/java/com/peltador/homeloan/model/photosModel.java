/*
 * Serializable holder for one photo entry with an id, parent id, name, URL and status. The fields
 * start at id 1, parent id 3, status 1 and empty strings, so getters return non-null strings
 * unless a setter is passed null.
 */
package com.peltador.homeloan.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class photosModel implements Serializable {
   /**
    * These defaults remain on any instance whose setters are never called.
    */
   private int id = 1;
   private int parentId = 3;
   private String name = "";
   private String url = "";
   private int status = 1;


    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getParentId() {
        return this.parentId;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUrl() {
        return this.url;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }
}
