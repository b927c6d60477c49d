/*
 * A Serializable model of one hub planning: id, name, order, an activation flag, a
 * minute-to-duration map and a days string. It is filled by Gson from lower-case JSON keys.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class HubPlanning implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("order")
    public Integer order;

    @SerializedName("isActivated")
    public Boolean isActivated;

    /**
     * Gson parses the JSON object's keys as Integer, so a non-numeric key makes parsing fail.
     */
    @SerializedName("list_StartingMinute_duration")
    public Map<Integer, Integer> list_StartingMinute_duration;

    /**
     * days is kept as raw text and is not parsed here.
     */
    @SerializedName("days")
    public String days;

}
