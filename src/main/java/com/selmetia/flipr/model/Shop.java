/*
 * Holds a shop's satisfaction and locomotion texts, their icon strings and a specific link, as
 * public String fields that Gson fills from JSON.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class Shop{

    @SerializedName("Satisfaction")
    public String satisfaction;

    @SerializedName("Locomotion")
    public String locomotion;

    @SerializedName("LocomotionIcon")
    public String locomotionIcon;

    @SerializedName("SatisfactionIcon")
    public String satisfactionIcon;

    @SerializedName("SpecificLink")
    public String SpecificLink;

}
