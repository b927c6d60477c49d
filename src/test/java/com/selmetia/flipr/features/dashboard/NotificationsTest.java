package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selmetia.flipr.R;

import org.junit.Test;

public class NotificationsTest extends DashboardTestCase {

    /** A14: with notifications switched off, the muted icon shows; a tap switches them back on. */
    @Test
    public void mutedNotificationsAreSwitchedBackOn() {
        poolWithSensor();
        cloud("PUT", "accounts/notifications", "{\"Value\":false}");
        DashboardActivity dashboard = signIn();
        View muted = dashboard.findViewById(R.id.iv_mute_notification);
        assertEquals(View.VISIBLE, muted.getVisibility());
        muted.performClick();
        waitUntil(() -> muted.getVisibility() == View.GONE);
        assertTrue(cloudText("GET", "accounts/notifications", null).contains("true"));
    }
}
