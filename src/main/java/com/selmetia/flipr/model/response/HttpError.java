package com.selmetia.flipr.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an error reply. ErrorUtil.parseError builds one from the HTTP status text when the body
 * cannot be read.
 */
public class HttpError {

    @SerializedName("Message")
    private String message;

    public HttpError() {
    }

    public HttpError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
