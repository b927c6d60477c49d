/*
 * Gson model of a category with an id, a name and its list of Equipment id/name pairs.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EquipmentCategory {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Equipments")
    public List<Equipment> equipments;

    /**
     * Equipment is a non-static inner class, so creating one in code needs an enclosing
     * EquipmentCategory instance.
     */
    public class Equipment{

        @SerializedName("Id")
        public int id;

        @SerializedName("Name")
        public String name;

    }

}
