/*
 * Gson model of one hub equipment entry: numeric code and state, plus name, behavior, serial and
 * planning name as text.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class HubEquipment {


    /**
     * code and state are boxed Integers, so absent keys give null rather than 0.
     */
    @SerializedName("CodeEquipment")
    public Integer code;

    @SerializedName("NameEquipment")
    public String name;

    @SerializedName("Behavior")
    public String behavior;

    @SerializedName("Serial")
    public String serial;

    @SerializedName("PlanningName")
    public String planningName;

    @SerializedName("StateEquipment")
    public Integer state;


}
