package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An alert of a place: what is wrong (title, subtitle), the steps to fix it, its status (0 for an
 * information, otherwise an action to take) and, optionally, the shop offer attached to it. The
 * Alerts screen receives it as JSON.
 */
public class Alert {

    @SerializedName("Id")
    private String id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Subtitle")
    private String subtitle;

    @SerializedName("Steps")
    private List<String> steps;

    @SerializedName("Status")
    private int status;

    /**
     * Read directly by the Alerts screen; null when the alert has no shop offer.
     */
    @SerializedName("Shop")
    public Shop shop;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getSteps() {
        return steps;
    }

    public int getStatus() {
        return status;
    }
}
