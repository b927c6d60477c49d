/*
 * Robolectric tests of the pool's service log: listing, editing and deleting an entry, and adding
 * one of a chosen type. openTimeline opens the log from the dashboard's side menu and keeps its
 * ActivityController, so backToTimeline can pause and resume the same screen after changes made
 * elsewhere. card finds a laid-out entry by title, pickType goes through the type picker and hands
 * its result back to the log, and log reads the place's entries from the cloud.
 */
package com.selmetia.flipr.features.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.timelinecreate.TimelineCreateActivity;
import com.selmetia.flipr.features.valuepickerview.ValuePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B35 (the pool's service log: list, edit, delete) and B36 (add an entry of a chosen type). */
/* a tall screen, so that every entry type of the picker is laid out */
@Config(qualifiers = "h4000dp")
public class TimelineActivityTest extends PoolOwnerTestCase {

    /**
     * Kept for the whole test so the same log screen can be paused and resumed after an edit or a
     * creation.
     */
    private ActivityController<TimelineActivity> timeline;

    /** The service log, opened from the dashboard's side menu. */
    private TimelineActivity openTimeline(boolean withEntry) {
        DashboardActivity dashboard = signInWithPool(CHLORINE, "F3000123");
        if (withEntry) // written earlier on another phone
            call("POST", "place/" + placeId + "/Log", "{\"TypeId\":2,\"Title\":\"Filter cleaning\",\"UserComment\":\"cartridge rinsed\"}");
        dashboard.findViewById(R.id.tv_menu).performClick();
        tapInDialog(R.id.tv_service_book);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TimelineActivity.class.getName(), intent.getComponent().getClassName());
        // The log is built from the captured intent rather than through next, so the test owns its
        // controller; setup takes it to the resumed state.
        timeline = Robolectric.buildActivity(TimelineActivity.class, intent).setup();
        idle(300);
        return timeline.get();
    }

    /** The card of the entry with this title, or null. */
    private View card(String title) {
        RecyclerView list = timeline.get().findViewById(R.id.timeline_recyclerview);
        // Only rows attached to the list are searched, so an entry that is not laid out counts as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(text(row.findViewById(R.id.title)))) return row.findViewById(R.id.cardView);
        }
        return null;
    }

    private void backToTimeline() {
        // Pausing and resuming is what brings the new or changed entry into the list in these
        // tests.
        timeline.pause().resume();
        idle(300);
    }

    private String log() {
        return call("GET", "place/" + placeId + "/Log", null);
    }

    @Test
    public void entryIsListedEditedAndDeleted() {
        openTimeline(true);
        assertNotNull(card("Device added")); // written by the cloud when the sensor joined the pool
        View card = card("Filter cleaning");
        assertNotNull(card);

        card.performClick();
        assertEquals("cartridge rinsed", text(ShadowDialog.getLatestDialog().findViewById(R.id.commentary)));
        tapInDialog(R.id.fragment_history_bottom_sheet_edit);
        TimelineCreateActivity edit = next(TimelineCreateActivity.class);
        assertEquals("Filter cleaning", text(edit.findViewById(R.id.title)));
        type(edit.findViewById(R.id.commentary), "cartridge replaced");
        edit.findViewById(R.id.send).performClick();
        waitUntil(edit::isFinishing);
        assertTrue(log().contains("cartridge replaced"));

        backToTimeline();
        card("Filter cleaning").performClick();
        tapInDialog(R.id.fragment_history_bottom_sheet_delete);
        // Cancelling the delete dialog leaves the entry on the cloud; only the positive button
        // removes it from the list and the log.
        tapInDialog(R.id.md_buttonDefaultNegative);
        assertTrue(log().contains("Filter cleaning"));
        card("Filter cleaning").performClick();
        tapInDialog(R.id.fragment_history_bottom_sheet_delete);
        tapInDialog(R.id.md_buttonDefaultPositive);
        waitUntil(() -> card("Filter cleaning") == null);
        assertFalse(log().contains("Filter cleaning"));
    }

    /** Picks a type in the value picker the "+" opens and hands its answer back to the log. */
    private Intent pickType(String name) {
        timeline.get().findViewById(R.id.add_drain).performClick();
        // The picker's start intent is peeked, not taken, and is later passed to receiveResult as
        // the request the answer belongs to.
        Intent request = shadowOf(app).peekNextStartedActivity();
        ValuePickerActivity picker = next(ValuePickerActivity.class);
        RecyclerView types = picker.findViewById(R.id.recycler_view);
        waitUntil(() -> types.getAdapter().getItemCount() > 0);
        assertEquals(9, types.getAdapter().getItemCount()); // each type once; not the cloud's calibration and closed alerts
        idle(0);
        View row = null;
        for (int i = 0; i < types.getChildCount(); i++)
            if (name.equals(text(types.getChildAt(i).findViewById(R.id.value)))) row = types.getChildAt(i);
        assertNotNull(name, row);
        row.performClick();
        // 300 ms of simulated time lets the picker finish after the tap.
        advance(300);
        assertTrue(picker.isFinishing());
        shadowOf(timeline.get()).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle(0);
        // Peeked, not taken, so the caller can still check the screen the chosen type started.
        return shadowOf(app).peekNextStartedActivity();
    }

    @Test
    public void entryOfAChosenTypeIsAdded() {
        openTimeline(false);
        pickType("Maintenance");
        TimelineCreateActivity create = next(TimelineCreateActivity.class);
        assertEquals("Maintenance", text(create.findViewById(R.id.title)));

        // A title of a single space is refused with the invalid form toast and the screen stays
        // open.
        type(create.findViewById(R.id.title), " ");
        create.findViewById(R.id.send).performClick();
        idle(200);
        assertEquals(create.getString(R.string.invalid_form), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        type(create.findViewById(R.id.title), "Skimmer baskets");
        type(create.findViewById(R.id.commentary), "emptied");
        create.findViewById(R.id.send).performClick();
        waitUntil(create::isFinishing);
        backToTimeline();
        assertNotNull(card("Skimmer baskets"));
        assertTrue(log().contains("emptied"));
    }

    @Test
    public void typesWithTheirOwnScreenOpenIt() {
        openTimeline(false);
        assertEquals("com.selmetia.flipr.features.newdrain.NewDrainActivity", pickType("Drain").getComponent().getClassName());
        // nextScreen is called between picks so each pickType peeks the screen its own choice
        // started.
        nextScreen();
        assertEquals("com.selmetia.flipr.features.equipments.EquipmentsActivity", pickType("Equipment").getComponent().getClassName());
        nextScreen();
        assertEquals("com.selmetia.flipr.features.stripTest.StripTestActivity", pickType("Strip test").getComponent().getClassName());
        // Choosing Strip test records "timeline" as the navigation value and adds no Strip test
        // card.
        assertEquals("timeline", Hawk.get("navigation"));
        assertNull(card("Strip test"));
    }
}
