/*
 * Carries an old and a new password under the keys OldPassword and NewPassword, for Gson to map to
 * and from JSON; nothing here checks either value.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class UpdatePassword {
    @SerializedName("OldPassword")
    private String OldPassword;
    @SerializedName("NewPassword")
    private String NewPassword;

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
