package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that creates or edits a logbook entry (POST place/{placeId}/Log, PUT
 * place/{placeId}/Log/{logId}). date is in epoch milliseconds, as TimelineData.Log reads it back.
 */
public class TimelinePost {

    @SerializedName("TypeId")
    private int typeId;

    @SerializedName("Title")
    private String title;

    @SerializedName("UserComment")
    private String userComment;

    @SerializedName("Date")
    private long date;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
