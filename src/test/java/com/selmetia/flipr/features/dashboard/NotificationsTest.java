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

public class NotificationsTest extends DashboardTestCase {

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
        String message = app.getString(R.string.strip_test_reminder);
        waitUntil(() -> reminder(message) != null);
        AlertDialog reminder = reminder(message);
        return reminder;
    }

    /** The dialog showing that message (the dashboard may also ask for a calibration). */
    private static AlertDialog reminder(String message) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            android.widget.TextView m = d.findViewById(android.R.id.message);
            if (d.isShowing() && d instanceof AlertDialog && m != null && message.contentEquals(m.getText())) return (AlertDialog) d;
        }
        return null;
    }

    /** A14: postponing the strip test reminder postpones it on the cloud, and the dashboard asks no more. */
    @Test
    public void postponingTheStripTestReminder() {
        AlertDialog reminder = stripReminder();
        reminder.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> cloudText("GET", "place/" + placeId + "/additionnalAlerts", null).contains("\"StripTestAlert\":false"));
        idle(300);
        assertEquals(null, reminder(app.getString(R.string.strip_test_reminder)));
    }

    /** Accepting the reminder opens the strip test. */
    @Test
    public void acceptingTheReminderOpensTheStripTest() {
        stripReminder().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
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

    /** A14: with the pool's alerts postponed, a tap on the muted icon brings them back at once. */
    @Test
    public void postponedAlertsAreReactivated() {
        poolWithSensor();
        postMeasure("1002F0068A02", System.currentTimeMillis() / 1000 - 60); // 33 °C: too warm
        cloudText("POST", "place/" + placeId + "/alerts/postpone?hours=3", null);
        DashboardActivity dashboard = signIn();
        View muted = dashboard.findViewById(R.id.iv_mute_notification);
        assertEquals(View.VISIBLE, muted.getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.layout_alert).getVisibility());
        muted.performClick();
        waitUntil(() -> dashboard.findViewById(R.id.layout_alert).getVisibility() == View.VISIBLE);
        assertEquals("Water too warm", text(dashboard.findViewById(R.id.tv_alert_text)));
        assertTrue(cloudText("GET", "place/" + placeId + "/allAlerts", null).contains("Water too warm"));
    }
}
