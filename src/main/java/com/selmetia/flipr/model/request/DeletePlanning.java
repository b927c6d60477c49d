/*
 * Carries one planning id under the JSON key idPlanning.
 */
package com.selmetia.flipr.model.request;

import com.google.gson.annotations.SerializedName;

public class DeletePlanning {

    @SerializedName("idPlanning")
    public Integer id;

}
