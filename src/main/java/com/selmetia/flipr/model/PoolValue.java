/*
 * Stores one named pool value with an id, a name and a PoeditorId key, both as a Realm object and
 * as a Gson target; Realm persists the declared fields, so renaming or retyping them changes the
 * stored schema.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class PoolValue extends RealmObject implements Serializable {
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("PoeditorId")
    private String peEditorId;

    public String getPeEditorId() {
        return peEditorId;
    }

    public void setPeEditorId(String peEditorId) {
        this.peEditorId = peEditorId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
