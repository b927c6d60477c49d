/*
 * Keeps one purchase record per email address in Realm, holding the receipt token, a test flag and
 * the subscription id, each mapped to its JSON key through Gson.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PurchaseDataSave extends RealmObject {

    /**
     * Primary key, so Realm holds a single record for each email, and a managed object's key can't
     * be changed afterwards.
     */
    @SerializedName("Email")
    @PrimaryKey
    private String email ;

    /**
     * Filled from the JSON key receipt but stored under the field token.
     */
    @SerializedName("receipt")
    private String token;

    @SerializedName("isTest")
    private Boolean test;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    /**
     * Realm builds objects through this no-argument constructor, so it must stay.
     */
    public PurchaseDataSave() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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
}
