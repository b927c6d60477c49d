/*
 * Describes one type by its name, icon string and id, and whether it can serve as a place, both
 * stored in Realm and read from JSON.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Type extends RealmObject implements Serializable {

    @SerializedName("IsAvailableAsPlace")
    private Boolean IsAvailableAsPlace;
    @SerializedName("Name")
    private String Name;
    @SerializedName("TypeIcon")
    private String TypeIcon;
    /**
     * Lowercase key id, unlike the capitalised keys above, so the payload must use that spelling
     * for the id to be filled.
     */
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the boxed flag, which is null when IsAvailableAsPlace was missing.
     */
    public Boolean getAvailableAsPlace() {
        return IsAvailableAsPlace;
    }

    public String getTypeIcon() {
        return TypeIcon;
    }

    public String getName() {
        return Name;
    }

    public void setTypeIcon(String typeIcon) {
        TypeIcon = typeIcon;
    }

    public void setAvailableAsPlace(Boolean availableAsPlace) {
        IsAvailableAsPlace = availableAsPlace;
    }

    public void setName(String name) {
        Name = name;
    }
}
