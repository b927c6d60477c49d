/*
 * Tests the drain screens: recording a drain with a date and a fill level, listing it, and
 * deleting it with a confirmation. The drain list is opened through the menu and expert dialogs,
 * then rebuilt from the captured intent with a controller kept in a field. Keeping the controller
 * lets a test pause and resume the list so that it reloads. Each step is checked against the
 * pool's waterlevel records on the cloud.
 */
package com.selmetia.flipr.features.drain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.newdrain.NewDrainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** B37 (record a drain: date and fill level) and A30 (review and delete drains). */
public class DrainActivityTest extends PoolOwnerTestCase {

    /**
     * Kept so that drainIsRecordedListedAndDeleted can pause and resume the list after a save;
     * newDrain also needs it set by openDrains first.
     */
    private ActivityController<DrainActivity> drains;

    private DrainActivity openDrains() {
        signInWithPool(CHLORINE, "F3000123").findViewById(R.id.tv_menu).performClick();
        tapInDialog(R.id.tv_flipr_expert);
        tapInDialog(R.id.tv_draining);
        // The menu only records the started intent in Robolectric, so the activity is built from
        // that intent to keep its extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DrainActivity.class.getName(), intent.getComponent().getClassName());
        drains = Robolectric.buildActivity(DrainActivity.class, intent).setup();
        idle(300);
        return drains.get();
    }

    private JsonArray stored() {
        return JsonParser.parseString(call("GET", "pools/" + placeId + "/waterlevel", null)).getAsJsonArray();
    }

    private NewDrainActivity newDrain(int year, int month, int day, int percent) {
        drains.get().findViewById(R.id.add_drain).performClick();
        NewDrainActivity drain = next(NewDrainActivity.class);
        ((DatePicker) drain.findViewById(R.id.datePicker)).updateDate(year, month, day);
        ((SeekBar) drain.findViewById(R.id.seek_bar)).setProgress(percent);
        // The live label follows the seek bar, so 45 shows as "45 %".
        assertEquals(percent + " %", text(drain.findViewById(R.id.live)));
        drain.findViewById(R.id.bn_save).performClick();
        return drain;
    }

    @Test
    public void drainIsRecordedListedAndDeleted() {
        RecyclerView list = openDrains().findViewById(R.id.drains_recycler_view);
        assertEquals(View.GONE, list.getVisibility());

        NewDrainActivity drain = newDrain(2026, Calendar.JUNE, 14, 45);
        waitUntil(drain::isFinishing);
        assertEquals(1, stored().size());
        // The percentage is stored as a fraction: 45 % is saved as 0.45.
        assertEquals(0.45, stored().get(0).getAsJsonObject().get("FillPercentage").getAsDouble(), 0.001);
        // Calendar months count from zero, so the month constant given to updateDate is stored one
        // higher in the ISO date, at midnight.
        assertTrue(stored().toString(), stored().get(0).getAsJsonObject().get("Date").getAsString().startsWith("2026-06-14T00:00:00"));

        // Pausing and resuming the list makes it reload from the cloud, which shows the new drain.
        drains.pause().resume();
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("45 %", text(row.findViewById(R.id.drain_percent)));
        assertEquals("14 June 2026", text(row.findViewById(R.id.date)));

        row.findViewById(R.id.delete_drain).performClick();
        // The negative button cancels, so the drain stays stored; only the positive one deletes
        // it, and the list is then hidden as empty.
        tapInDialog(R.id.md_buttonDefaultNegative);
        assertEquals(1, stored().size());
        row.findViewById(R.id.delete_drain).performClick();
        tapInDialog(R.id.md_buttonDefaultPositive);
        waitUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(0, stored().size());
    }

    @Test
    public void drainOfAPlaceDeletedElsewhereShowsTheServersMessage() {
        openDrains();
        // The place is deleted on the cloud before the save, so the save fails: the server's
        // message shows as a toast and the new-drain screen stays open.
        call("DELETE", "place/" + placeId, null);
        NewDrainActivity drain = newDrain(2026, Calendar.MAY, 2, 80);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertFalse(drain.isFinishing());
    }
}
