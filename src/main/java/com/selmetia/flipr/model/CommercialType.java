/*
 * A Realm-stored pair of an id and a text value, read from the JSON keys Id and Value. Because id
 * is a boxed Integer, a missing key leaves it null rather than 0.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CommercialType extends RealmObject {
    @SerializedName("Id")
    private Integer id;

    @SerializedName("Value")
    private String value;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
