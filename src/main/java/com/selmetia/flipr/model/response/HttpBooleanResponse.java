package com.selmetia.flipr.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of accounts/isActivated: true once the address has been activated.
 */
public class HttpBooleanResponse {

    @SerializedName("Success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
