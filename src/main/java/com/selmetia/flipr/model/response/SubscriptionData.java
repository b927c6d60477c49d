package com.selmetia.flipr.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of accounts/subscription/service/user. A missing "HasTheSub" reads as false, so an
 * unknown subscription counts as not subscribed.
 */
public class SubscriptionData {

    @SerializedName("HasTheSub")
    private boolean hasTheSub;

    public boolean getHasTheSub() {
        return hasTheSub;
    }

    public void setHasTheSub(boolean hasTheSub) {
        this.hasTheSub = hasTheSub;
    }
}
