/*
 * Request body for renaming a hub; Gson writes name as NameEquipment.
 */
package com.selmetia.flipr.model.request;

import com.google.gson.annotations.SerializedName;

public class NewName {

    @SerializedName("NameEquipment")
    public String name;

}
