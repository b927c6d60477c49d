package com.selmetia.flipr.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pixplicity.easyprefs.library.Prefs;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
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
    private void eighthOpening() {
        poolWithSensor();
        Set<String> launches = new LinkedHashSet<>();
        for (int d = 7; d >= 1; d--) launches.add(DateUtil.dateToString(new Date(System.currentTimeMillis() - d * DAY)));
        Prefs.putOrderedStringSet("launch_dates", launches);
        signIn();
    }

    /** The open question dialog with that text (the dashboard may also ask for a calibration), or null. */
    private AlertDialog question(int text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            if (d.isShowing() && d instanceof AlertDialog && m != null && app.getString(text).contentEquals(m.getText())) return (AlertDialog) d;
        }
        return null;
    }

    private void answer(int text, int button) {
        AlertDialog dialog = question(text);
        assertNotNull(app.getString(text), dialog);
        dialog.getButton(button).performClick();
        advance(100);
    }

    private static long guardDays() {
        return Math.round((DateUtil.dateFromString(Prefs.getString("guard_date", "")).getTime() - System.currentTimeMillis()) / (double) DAY);
    }

    /** B42: a user who likes the app is sent to the store listing and not asked again for six months. */
    @Test
    public void happyUserIsSentToTheStore() {
        eighthOpening();
        answer(R.string.ar_question_1, DialogInterface.BUTTON_POSITIVE);
        answer(R.string.ar_question_3, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.selmetia.flipr", store.getDataString());
        assertEquals(180, guardDays());
    }

    /** A user who does not like the app and declines to write is asked again in three weeks, not before. */
    @Test
    public void unhappyUserWhoDeclinesIsAskedAgainInThreeWeeks() {
        eighthOpening();
        answer(R.string.ar_question_1, DialogInterface.BUTTON_NEGATIVE);
        answer(R.string.ar_question_2, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(21, guardDays());
        start(DashboardActivity.class); // the ninth opening
        assertNull(question(R.string.ar_question_1));
    }
}
