package com.selmetia.flipr.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of accounts/new: on success it carries the temporary password that the sign-in uses once
 * the address is activated.
 */
public class HttpResponsePassword {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Password")
    private String password;

    @SerializedName("Message")
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
