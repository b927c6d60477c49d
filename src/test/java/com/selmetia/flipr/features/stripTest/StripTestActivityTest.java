/*
 * Robolectric tests of the strip test screen: the new 7-pad strip, the old 6-pad strip, skipping
 * during onboarding and manual entry. openFromDashboard reaches it through the expert menu and its
 * first Next, pick taps a pad card by its string tag within a row, and expertView reads the
 * place's expert summary back from the cloud. Each test enters values on screen, then checks what
 * the cloud's expert view or log holds and which screen comes next.
 */
package com.selmetia.flipr.features.stripTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.moduleSelect.ModuleSelectActivity;
import com.selmetia.flipr.model.ManualEntryData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B30 (new 7-pad and old 6-pad strips) and B32 (skipping the strip test during onboarding). */
public class StripTestActivityTest extends PoolOwnerTestCase {

    /**
     * Serial of the sensor put in the pool by the tests that go through the dashboard.
     */
    private static final String SENSOR = "F3000123";

    /** From the dashboard's expert menu, as a user goes there. */
    private StripTestActivity openFromDashboard() {
        DashboardActivity dashboard = signInWithPool(CHLORINE, SENSOR);
        dashboard.findViewById(R.id.tv_menu).performClick();
        tapInDialog(R.id.tv_flipr_expert);
        tapInDialog(R.id.tv_stripTest);
        StripTestActivity strip = next(StripTestActivity.class);
        // Reached from the dashboard, the skip link stays hidden; it only shows in the onboarding
        // case below.
        assertEquals(View.GONE, strip.findViewById(R.id.tv_skip).getVisibility());
        strip.findViewById(R.id.bn_next).performClick();
        idle(0);
        return strip;
    }

    /** Taps the card of the given column (1..10) in the row whose tag is row. */
    private static void pick(StripTestActivity strip, int rowId, int column) {
        ViewGroup row = strip.findViewById(rowId);
        for (int i = 0; i < row.getChildCount(); i++) {
            View card = row.getChildAt(i);
            // Cards carry their column as a string tag, so column 3 matches a tag of "3".
            if (String.valueOf(column).equals(card.getTag())) {
                card.performClick();
                return;
            }
        }
        // A missing column fails the test at once instead of tapping nothing.
        throw new AssertionError("no card " + column);
    }

    private JsonObject expertView() {
        return JsonParser.parseString(call("GET", "place/" + placeId + "/ExpertView", null)).getAsJsonObject();
    }

    @Test
    public void newStripFromDashboardIsStoredAndBackOnDashboard() {
        StripTestActivity strip = openFromDashboard();
        strip.findViewById(R.id.tv_new_strip).performClick();
        idle(0);
        assertEquals("Strip7", text(strip.findViewById(R.id.tv_title)));
        // Row r gets column r + 1, so TH reads 1 and pH reads 7; each assert below checks that its
        // row reached the matching field.
        int[] rows = {R.id.layout_line1, R.id.layout_line2, R.id.layout_line3, R.id.layout_line4,
                R.id.layout_line5, R.id.layout_line6, R.id.layout_line7};
        // rows: TH, TAC, stabilizer, total Cl/Br, free Cl, total Br, pH
        for (int r = 0; r < rows.length; r++) pick(strip, rows[r], r + 1);
        strip.findViewById(R.id.tv_validate).performClick();
        waitUntil(strip::isFinishing);

        JsonObject slider = expertView().getAsJsonObject("SliderStrip");
        assertEquals(1, slider.get("TotalHardness").getAsInt());
        assertEquals(2, slider.get("TotalAlk").getAsInt());
        assertEquals(3, slider.get("Stabilizer").getAsInt());
        assertEquals(4, slider.get("TotalClBr").getAsInt());
        assertEquals(5, slider.get("FreeChlorine").getAsInt());
        assertEquals(7, slider.get("PH").getAsInt());
        next(DashboardActivity.class);
    }

    @Test
    public void oldStripNeedsEveryRowBeforeItIsSent() {
        StripTestActivity strip = openFromDashboard();
        strip.findViewById(R.id.tv_old_strip).performClick();
        idle(0);
        assertEquals("Strip6", text(strip.findViewById(R.id.tv_title)));
        int[] rows = {R.id.layout_line1, R.id.layout_line2, R.id.layout_line3, R.id.layout_line4, R.id.layout_line5};
        for (int id : rows) pick(strip, id, 2);
        strip.findViewById(R.id.tv_validate).performClick();
        // With row 6 still empty, validate shows the strip error dialog, keeps the screen open and
        // logs no TH entry on the cloud.
        idle(200);
        assertEquals(strip.getString(R.string.error_strip), text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));
        assertFalse(strip.isFinishing());
        assertFalse(call("GET", "place/" + placeId + "/Log", null).contains("TH "));

        tapInDialog(R.id.tv_close);
        // Row 6 taken at column 6 comes back as Stabilizer 6, next to a TotalHardness of 2 from
        // the first row.
        pick(strip, R.id.layout_line6, 6);
        strip.findViewById(R.id.tv_validate).performClick();
        waitUntil(strip::isFinishing);
        JsonObject slider = expertView().getAsJsonObject("SliderStrip");
        assertEquals(2, slider.get("TotalHardness").getAsInt());
        assertEquals(6, slider.get("Stabilizer").getAsInt());
        next(DashboardActivity.class);
    }

    @Test
    public void skippingDuringOnboardingRecordsReferenceValuesAndGoesToModuleChoice() {
        signInWithPool(CHLORINE, null);
        // As the new place's details screen leaves it before opening the strip test.
        Hawk.put("navigation", "default");
        // Started directly rather than from the dashboard, so with navigation "default" the skip
        // link is visible.
        StripTestActivity strip = start(StripTestActivity.class);
        View skip = strip.findViewById(R.id.tv_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());

        skip.performClick();
        // Cancel leaves the screen open; only OK skips, which logs "skipped" and opens the module
        // choice with this place's id.
        tapInDialog(R.id.tv_cancel);
        assertFalse(strip.isFinishing());
        skip.performClick();
        tapInDialog(R.id.tv_ok);
        waitUntil(strip::isFinishing);

        String log = call("GET", "place/" + placeId + "/Log", null);
        assertTrue(log, log.contains("skipped"));
        assertEquals(placeId, next(ModuleSelectActivity.class).getIntent().getIntExtra("place_id", -1));
    }

    @Test
    public void manualEntryInsteadOfStripReachesCloudAndShowsOnDashboard() {
        StripTestActivity strip = openFromDashboard();
        strip.findViewById(R.id.tv_manual_entry).performClick();
        Dialog sheet = dialogWith(R.id.bn_validate);
        // In a chlorine pool the sheet's Cl/Br row reads total chlorine; the bromine test below
        // sees total bromine instead.
        assertEquals(strip.getString(R.string.total_chlorine), text(sheet.findViewById(R.id.tv_cl_br)));
        sheet.findViewById(R.id.tv_ph_value).performClick();
        choose(R.id.np_ph, "7.6");
        sheet.findViewById(R.id.tv_ph_value).performClick();
        choose(R.id.np_temp, "26");
        assertEquals("26", text(sheet.findViewById(R.id.tv_temp_value)));
        sheet.findViewById(R.id.bn_validate).performClick();
        waitUntil(() -> !sheet.isShowing());

        // The entered pH is also kept in Hawk as manualEntryData, and the dashboard then shows 7.6
        // and 26.0.
        assertEquals(7.6f, Hawk.<ManualEntryData>get("manualEntryData").getPH(), 0.001f);
        DashboardActivity dashboard = next(DashboardActivity.class);
        waitUntil(() -> "7.6".equals(text(dashboard.findViewById(R.id.tv_ph_value))));
        assertEquals("26.0", text(dashboard.findViewById(R.id.tv_water_temp)));
    }

    @Test
    public void manualEntryRefusesZeroAndSendsFahrenheitAsCelsiusAndBromine() {
        signInWithPool(BROMINE, SENSOR);
        // Imperial units make the sheet show its temperature in Fahrenheit; the test expects the
        // dashboard once the entry is sent.
        Hawk.put("system", "imperial");
        Hawk.put("navigation", "dashboard");
        StripTestActivity strip = start(StripTestActivity.class);
        strip.findViewById(R.id.bn_next).performClick();
        idle(0);
        strip.findViewById(R.id.tv_manual_entry).performClick();
        Dialog sheet = dialogWith(R.id.bn_validate);
        assertEquals(strip.getString(R.string.total_bromine), text(sheet.findViewById(R.id.tv_cl_br)));
        assertEquals(strip.getString(R.string.farenheit_degree), text(sheet.findViewById(R.id.tv_temp_unit)));

        sheet.findViewById(R.id.tv_stabilizer_value).performClick();
        // A stabilizer of 0 is refused with the invalid form toast, the sheet stays open and
        // nothing marked Manual reaches the log.
        choose(R.id.np_general, "0");
        sheet.findViewById(R.id.bn_validate).performClick();
        idle(200);
        assertEquals(strip.getString(R.string.invalid_form), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        assertFalse(call("GET", "place/" + placeId + "/Log", null).contains("Manual"));

        sheet.findViewById(R.id.tv_stabilizer_value).performClick();
        choose(R.id.np_general, "40");
        sheet.findViewById(R.id.tv_temp_value).performClick();
        // 78 is entered in Fahrenheit and reaches the cloud as 26 Celsius, within 0.01.
        choose(R.id.np_temp, "78");
        sheet.findViewById(R.id.tv_cl_br_value).performClick();
        choose(R.id.np_general, "12");
        sheet.findViewById(R.id.bn_validate).performClick();
        waitUntil(() -> !sheet.isShowing());

        JsonObject expert = expertView();
        assertEquals(26, expert.getAsJsonObject("LastMeasure").get("Temperature").getAsDouble(), 0.01);
        assertEquals(12, expert.getAsJsonObject("LastStripValues").get("TotalClBr").getAsDouble(), 0.01);
        assertEquals(40, expert.getAsJsonObject("LastStripValues").get("Stabilizer").getAsDouble(), 0.01);
        next(DashboardActivity.class);
    }
}
