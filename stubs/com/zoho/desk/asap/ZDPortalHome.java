// Stand-in for com.zoho.desk.asap.ZDPortalHome (Zoho Desk ASAP SDK, not served here): opens the help
// portal's home, here the offline PortalActivity.
package com.zoho.desk.asap;

import android.app.Activity;
import android.content.Intent;

import com.zoho.desk.asap.api.PortalActivity;

public final class ZDPortalHome {

    private ZDPortalHome() {
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, PortalActivity.class)
                .putExtra(PortalActivity.EXTRA_SECTION, "Help portal"));
    }
}
