/*
 * Tests switching equipment on and off in the pool's equipment catalogue, both on screen and in
 * the place's equipment list on the cloud. Each change triggers requests and a reload behind a
 * loading dialog, so every step waits for those dialogs to close before reading the list again.
 * The tall screen lets all catalogue rows be laid out at once, so switchOf can find any of them.
 */
package com.selmetia.flipr.features.equipments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A31: the pool's equipment (opened from the service log's "Equipment" type, see TimelineActivityTest). */
/* a tall screen, so that the whole catalogue is laid out */
@Config(qualifiers = "h4000dp")
public class EquipmentsActivityTest extends PoolOwnerTestCase {

    private EquipmentsActivity screen;
    /**
     * The number of dialogs shown before the screen opens, so settle ignores the ones left from
     * sign-in.
     */
    private int dialogsBefore;

    private Switch switchOf(String name) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The name must match a row whose equipment cell is visible; a category header with
            // the same text is skipped. It returns null if no such row is laid out yet.
            if (name.equals(text(row.findViewById(R.id.value))) && row.findViewById(R.id.equipment_cell).getVisibility() == View.VISIBLE)
                return row.findViewById(R.id.checkbox);
        }
        return null;
    }

    /** Waits for the screen's requests and the reload that follows each change (its loading dialog gone). */
    private void settle() {
        // Only dialogs shown after the screen opened are checked, and the wait ends once none of
        // them is showing.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().skip(dialogsBefore).noneMatch(Dialog::isShowing));
        advance(100); // the list's layout pass
    }

    private String stored() {
        return call("GET", "place/" + placeId + "/equipments", null);
    }

    @Test
    public void equipmentIsSwitchedOnAndOff() {
        signInWithPool(CHLORINE, "F3000123");
        dialogsBefore = ShadowDialog.getShownDialogs().size();
        screen = start(EquipmentsActivity.class);
        waitUntil(() -> switchOf("Heat pump") != null);
        settle();
        assertFalse(switchOf("Heat pump").isChecked());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The first row is a category header, whose switch is not shown.
        assertFalse(list.getChildAt(0).findViewById(R.id.checkbox).isShown()); // a category header has no switch

        switchOf("Heat pump").performClick();
        settle();
        switchOf("Sand filter").performClick();
        settle();
        assertTrue(stored().contains("Heat pump"));
        assertTrue(switchOf("Heat pump").isChecked());

        switchOf("Heat pump").performClick();
        settle();
        // Switching an item off removes it from the cloud at once, while the other switch stays
        // checked.
        assertFalse(stored().contains("Heat pump"));
        assertFalse(switchOf("Heat pump").isChecked());
        assertTrue(switchOf("Sand filter").isChecked());

        // After the send, the cloud list holds Sand filter and not Heat pump.
        screen.findViewById(R.id.send).performClick();
        settle();
        assertTrue(stored().contains("Sand filter"));
        assertFalse(stored().contains("Heat pump"));
    }
}
