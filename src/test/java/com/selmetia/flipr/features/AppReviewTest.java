package com.selmetia.flipr.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.pixplicity.easyprefs.library.Prefs;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardTestCase;
import com.selmetia.flipr.util.DateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class AppReviewTest extends DashboardTestCase {

    private static final long DAY = 24 * 3600_000L;

    /** The app was opened on each of the last seven days: this opening of the dashboard is the eighth. */
    private AlertDialog question() {
        poolWithSensor();
        Set<String> launches = new LinkedHashSet<>();
        for (int d = 7; d >= 1; d--) launches.add(DateUtil.dateToString(new Date(System.currentTimeMillis() - d * DAY)));
        Prefs.putOrderedStringSet("launch_dates", launches);
        signIn();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private AlertDialog answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static long guardDays() {
        return Math.round((DateUtil.dateFromString(Prefs.getString("guard_date", "")).getTime() - System.currentTimeMillis()) / (double) DAY);
    }

    /** B42: a user who likes the app is sent to the store listing and not asked again for six months. */
    @Test
    public void happyUserIsSentToTheStore() {
        AlertDialog rate = answer(question(), DialogInterface.BUTTON_POSITIVE);
        answer(rate, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.selmetia.flipr", store.getDataString());
        assertEquals(180, guardDays());
    }

    /** A user who does not like the app and declines to write is asked again in three weeks. */
    @Test
    public void unhappyUserWhoDeclinesIsAskedAgainInThreeWeeks() {
        AlertDialog feedback = answer(question(), DialogInterface.BUTTON_NEGATIVE);
        answer(feedback, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(21, guardDays());
    }
}
