/*
 * Holds the reply to a hub mode switch or state read: a behavior string, a numeric state, an error
 * code, an error message and an auto-filtration message, each mapped from the JSON key in its
 * annotation.
 */
package com.selmetia.flipr.model.response;

import com.google.gson.annotations.SerializedName;

public class HubResponse {

    @SerializedName("behavior")
    public String behavior;


    @SerializedName("stateEquipment")
    public Integer state;

    /**
     * The JSON keys ErrorMessage and ErrorCode differ in case from the field names, and the
     * annotation decides the key, so renaming a field leaves parsing intact.
     */
    @SerializedName("ErrorMessage")
    private String ErrorMessage;
    @SerializedName("messageModeAutoFiltration")
    private String messageModeAutoFiltration;

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public String getMessageModeAutoFiltration() {
        return messageModeAutoFiltration;
    }

    public void setMessageModeAutoFiltration(String messageModeAutoFiltration) {
        this.messageModeAutoFiltration = messageModeAutoFiltration;
    }

    @SerializedName("ErrorCode")
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

}
