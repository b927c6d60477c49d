package com.selmetia.flipr.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Generic reply of the account, module and offset updates. A missing "Success" reads as false.
 */
public class HttpResponse {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Message")
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
