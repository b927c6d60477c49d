package com.selmetia.flipr.features.equipments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;

import org.junit.Test;

/** A31: the pool's equipment (opened from the service log's "Equipment" type, see TimelineActivityTest). */
public class EquipmentsActivityTest extends PoolOwnerTestCase {

    private EquipmentsActivity screen;

    private Switch switchOf(String name) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(text(row.findViewById(R.id.value))) && row.findViewById(R.id.equipment_cell).getVisibility() == View.VISIBLE)
                return row.findViewById(R.id.checkbox);
        }
        return null;
    }

    private String stored() {
        return call("GET", "place/" + placeId + "/equipments", token, null);
    }

    @Test
    public void equipmentIsSwitchedOnAndOff() {
        signInWithPool(CHLORINE, "F3000123");
        screen = start(EquipmentsActivity.class);
        waitUntil(() -> switchOf("Heat pump") != null);
        assertFalse(switchOf("Heat pump").isChecked());

        switchOf("Heat pump").performClick();
        waitUntil(() -> stored().contains("Heat pump"));
        switchOf("Sand filter").performClick();
        waitUntil(() -> stored().contains("Sand filter"));
        idle(300);
        assertTrue(switchOf("Heat pump").isChecked());

        switchOf("Heat pump").performClick();
        waitUntil(() -> !stored().contains("Heat pump"));
        idle(300);
        assertFalse(switchOf("Heat pump").isChecked());
        assertTrue(switchOf("Sand filter").isChecked());

        screen.findViewById(R.id.send).performClick();
        idle(300);
        assertTrue(stored().contains("Sand filter"));
        assertFalse(stored().contains("Heat pump"));
    }
}
