/*
 * Carries a list of hub plannings under the JSON key plannings, received and posted per hub.
 */
package com.selmetia.flipr.model.request;

import com.selmetia.flipr.model.HubPlanning;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddPlanning {

    @SerializedName("plannings")
    public List<HubPlanning> plannings;

}
