package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

/**
 * A store purchase sent to the cloud (accounts/subscription/Android). The names follow
 * PurchaseDataSave, the local copy of the same purchase; typeId tells the kind of subscription.
 */
public class PurchaseData {

    @SerializedName("receipt")
    private String token;

    @SerializedName("isTest")
    private Boolean test;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    @SerializedName("typeId")
    private Integer typeId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getTest() {
        return test;
    }

    public void setTest(Boolean test) {
        this.test = test;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
