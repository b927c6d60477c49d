/*
 * Drives the manual-entry sheet from the dashboard's quick menu for a chlorine pool with a sensor.
 * It then checks the entered values in three places: the dashboard's readings, the ManualEntryData
 * kept by Hawk under "manualEntryData", and the place's last strip values on the cloud.
 */
package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.model.ManualEntryData;

import org.junit.Test;

/** A11: values typed in from the dashboard's quick menu reach the cloud and show on the dashboard. */
public class DashboardManualEntryTest extends PoolOwnerTestCase {

    @Test
    public void manualEntryFromQuickMenuShowsOnDashboard() {
        DashboardActivity dashboard = signInWithPool(CHLORINE, "F3000123");
        dashboard.findViewById(R.id.iv_quick_menu).performClick();
        tapInDialog(R.id.layout_enter_manually);
        Dialog sheet = dialogWith(R.id.bn_validate);
        // The sheet's disinfectant label follows the pool's treatment, so a chlorine pool is
        // expected to show the total chlorine label.
        assertEquals(dashboard.getString(R.string.total_chlorine), text(sheet.findViewById(R.id.tv_cl_br)));

        // Each value cell opens a picker built on the np_general view, and choose selects the
        // picker entry by its shown text.
        sheet.findViewById(R.id.tv_ph_value).performClick();
        choose(R.id.np_general, "6.8");
        sheet.findViewById(R.id.tv_temp_value).performClick();
        choose(R.id.np_general, "27");
        sheet.findViewById(R.id.tv_tac_value).performClick();
        choose(R.id.np_general, "100");
        assertEquals("10.0", text(sheet.findViewById(R.id.tv_tac_temp)));
        sheet.findViewById(R.id.bn_validate).performClick();
        // The sheet closes only after validation is handled, so the dashboard is not read before
        // then.
        waitUntil(() -> !sheet.isShowing());

        // The dashboard refreshes after the sheet closes, so the pH is awaited before the other
        // fields are read at once.
        waitUntil(() -> "6.8".equals(text(dashboard.findViewById(R.id.tv_ph_value))));
        assertEquals("27.0", text(dashboard.findViewById(R.id.tv_water_temp)));
        assertEquals("2 Disinfection OK", text(dashboard.findViewById(R.id.tv_chlorine)) + " " + text(dashboard.findViewById(R.id.tv_chlorine_status)));
        assertEquals(100, Hawk.<ManualEntryData>get("manualEntryData").getTAC().intValue());
        JsonObject strip = JsonParser.parseString(call("GET", "place/" + placeId + "/ExpertView", null))
                .getAsJsonObject().getAsJsonObject("LastStripValues");
        // The cloud keeps the typed TAC as TotalAlk, compared as a double within 0.01.
        assertEquals(100, strip.get("TotalAlk").getAsDouble(), 0.01);
    }
}
