/*
 * Gson-mapped account summary with the subscription flag, karma and notification settings; boxed
 * types leave absent keys null, and the JSON key NotificationStatut fills NotificationStatus.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserSection {
    @SerializedName("HasFliprPlusSub")
    public Boolean HasFliprPlusSub;
    @SerializedName("Karma")
    public Integer Karma;

    @SerializedName("NotificationStatut")
    public Boolean NotificationStatus;

    @SerializedName("NotificationReportDate")
    public Date NotificationReportDate;
}
