package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.stripTest.StripTestActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;

public class RemindersTest extends DashboardTestCase {

    private static final long DAY = 24 * 3600_000L;

    @After
    public void realClock() {
        CloudServer.setClock(System::currentTimeMillis);
    }

    /** A pool made two days ago whose water was never strip-tested: the dashboard reminds of the strip test. */
    private AlertDialog stripReminder() {
        CloudServer.setClock(() -> System.currentTimeMillis() - 2 * DAY);
        poolWithSensor();
        CloudServer.setClock(System::currentTimeMillis);
        signIn();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A14: postponing the reminder postpones it on the cloud. */
    @Test
    public void postponingTheStripTestReminder() {
        AlertDialog reminder = stripReminder();
        reminder.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> cloudText("GET", "place/" + placeId + "/additionnalAlerts", null).contains("\"StripTestAlert\":false"));
    }

    /** Accepting the reminder opens the strip test. */
    @Test
    public void acceptingTheReminderOpensTheStripTest() {
        stripReminder().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(StripTestActivity.class);
    }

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
