/*
 * Mutable record with a long id and seven string fields, each with a plain getter and setter. No
 * setter checks its input, so any string field may hold null; the strings start null and id starts
 * at zero.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public class ItemPaperList implements Serializable {

    /**
     * Primitive long, so an unset id reads as zero, not null.
     */
    private long id;
    /**
     * Kept as a string; this class does not parse or check its format.
     */
    private String createdAt;
    private String category;
    private String type;
    private String lan;
    private String flag;
    private String remarks;
    /**
     * Stored as a string, unlike the long id field.
     */
    private String caseId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
}
