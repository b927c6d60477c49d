package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of logbook entry (pools/log/types). color is a hex colour without '#'. type is true for
 * kinds the app records itself; the picker offers only those whose type is false or missing,
 * plus ids 3, 4, 7 and 10, which open their own screens.
 */
public class TimelineType {

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Color")
    private String color;

    @SerializedName("Type")
    private Boolean type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public Boolean getType() {
        return type;
    }
}
