/*
 * Covers expert mode on a paired sensor: raw values, calibrations and thresholds shown; the
 * threshold picker dialogs; a redox offset taken from a reference value; a raw measure taken as
 * the pH 7 calibration; and the factory calibration restored. Every test first builds two measures
 * on the cloud through openExpertView, then acts through dialogs and checks the result on the
 * screen and in the place's ExpertView resource. The shared expert field is set by openExpertView
 * and read by rawRows and tapRawRow, so those helpers need it called first.
 */
package com.selmetia.flipr.features.expertModeNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.device.FakeSensor;

/** A34–A38: expert mode (raw values and calibrations, thresholds, offsets, raw corrections, factory calibration). */
public class ExpertModeNewActivityTest extends SensorOwnerTestCase {

    /**
     * Null until openExpertView has started the screen.
     */
    private ExpertModeNewActivity expert;

    private void openExpertView() {
        openExpertView(false);
    }

    /** Two measures on the cloud (the newer one taken as the pH 4 calibration, if asked), signed in, then the expert view. */
    private void openExpertView(boolean ph4FromNewest) {
        ownerWithPlace();
        FakeSensor sensor = pairedSensor("Flipr 00AB12C");
        // The pH is set only before the second measure, so the two raw rows differ in pH.
        measureOnCloud(sensor, 7_200_000L);
        sensor.setPh(7.4);
        measureOnCloud(sensor, 3_600_000L);
        if (ph4FromNewest) {
            // Index 0 of RawList is the newer measure. Action 1 sent with its id to modifRaw is
            // what takes it as the pH 4 calibration here.
            JsonObject newest = expertView().getAsJsonArray("RawList").get(0).getAsJsonObject();
            cloud("PUT", "modules/modifRaw", "{\"Serial\":\"AB12C\",\"MesureId\":" + newest.get("MesureId") + ",\"Action\":1}");
        }
        signInToDashboard();
        // Waits for the dashboard's load, seen by the current temperature it stores in Hawk,
        // before expert mode starts.
        waitUntil(() -> Hawk.get("currentTemperature") != null);
        expert = start(ExpertModeNewActivity.class);
        // Ready only when the pH text is shown, both raw rows are listed and the default
        // thresholds have loaded.
        waitUntil(() -> !text(expert.findViewById(R.id.tv_ph)).isEmpty() && rawRows() == 2
                && expert.getDefaultThreshold().phMinMeasure != null); // the threshold dialogs compare with the defaults
    }

    private JsonObject expertView() {
        return cloud("GET", "place/" + placeId + "/ExpertView", null);
    }

    /**
     * Gives 0 while no adapter is set, so polling before the list loads does not throw.
     */
    private int rawRows() {
        RecyclerView list = expert.findViewById(R.id.rv_rawdata);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private void tapRawRow(int row) {
        RecyclerView list = expert.findViewById(R.id.rv_rawdata);
        // Robolectric does not lay the list out by itself; without this forced measure and 1000 by
        // 2000 layout, findViewHolderForAdapterPosition finds no holder for the row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout_row).performClick();
    }

    @Test
    public void showsTheRawMeasureCalibrationsAndThresholds() {
        openExpertView();
        // The expected text is the cloud's raw pH rounded to two decimals in the root locale, so a
        // decimal point is expected whatever the device locale.
        double rawPh = expertView().getAsJsonObject("LastMeasure").get("RawPH").getAsDouble();
        assertEquals(String.format(java.util.Locale.ROOT, "%.2f", rawPh), text(expert.findViewById(R.id.tv_ph)));
        assertEquals("650 mV", text(expert.findViewById(R.id.tv_redox)));
        assertEquals("3540mV", text(expert.findViewById(R.id.tv_battery))); // what the sensor's battery (90 %) gave
        // The place starts with 7.0 and 7.6; the refusal test below relies on 7.0 as the untouched
        // minimum.
        assertEquals("7.0", text(expert.findViewById(R.id.tv_ph_min_value)));
        assertEquals("7.6", text(expert.findViewById(R.id.tv_ph_max_value)));
        // never strip-tested: the card asks for a strip test
        assertEquals(android.view.View.VISIBLE, expert.findViewById(R.id.cv_no_valid_striptest).getVisibility());
    }

    @Test
    public void phThresholdsAreSaved() {
        openExpertView();
        // The minimum's label opens one dialog holding both the minimum and maximum pickers.
        expert.findViewById(R.id.tv_ph_min_value).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_mini)).setValue(8);    // 6.8
        ((NumberPicker) dialog.findViewById(R.id.np_maxi)).setValue(18);   // 7.8
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The screen's maximum reaching 7.8 marks the save as done before the cloud is read.
        waitUntil(() -> text(expert.findViewById(R.id.tv_ph_max_value)).equals("7.8"));
        JsonObject thresholds = expertView().getAsJsonObject("Thresholds");
        // Per the picker comments, positions 8 and 18 stand for 6.8 and 7.8, ten steps to one pH
        // unit; the cloud must hold exactly those.
        assertEquals(6.8, thresholds.getAsJsonObject("PhMin").get("Value").getAsDouble(), 1e-9);
        assertEquals(7.8, thresholds.getAsJsonObject("PhMax").get("Value").getAsDouble(), 1e-9);
    }

    @Test
    public void phMinimumAboveTheMaximumIsRefused() {
        openExpertView();
        expert.findViewById(R.id.tv_ph_min_value).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_mini)).setValue(18);
        ((NumberPicker) dialog.findViewById(R.id.np_maxi)).setValue(8);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Minimum 18 (7.8) above maximum 8 (6.8) is refused with a toast, and the dialog stays
        // open for a correction.
        assertEquals("You can't set pH Mini > pH Maxi", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The short idle lets any request sent in error reach the cloud before the minimum is
        // checked as still 7.0.
        idle(100);
        assertEquals(7.0, expertView().getAsJsonObject("Thresholds").getAsJsonObject("PhMin").get("Value").getAsDouble(), 1e-9);

        // The refused pair is not sent with the next threshold saved.
        dialog.dismiss();
        // A second dialog, for the redox minimum, saves a new value; the request it sends is
        // checked for the refused pH pair.
        expert.findViewById(R.id.tv_redox_min_value).performClick();
        Dialog redox = ShadowDialog.getLatestDialog();
        ((NumberPicker) redox.findViewById(R.id.np_mini)).setValue(10);    // 500 mV
        redox.findViewById(R.id.tv_confirm).performClick();
        // Redox reaching 500 confirms the second save landed; PhMin still at 7.0 shows the refused
        // minimum of 7.8 was not sent with it.
        waitUntil(() -> expertView().getAsJsonObject("Thresholds").getAsJsonObject("Redox").get("Value").getAsDouble() == 500);
        assertEquals(7.0, expertView().getAsJsonObject("Thresholds").getAsJsonObject("PhMin").get("Value").getAsDouble(), 1e-9);
    }

    @Test
    public void redoxOffsetFromAReferenceValueIsSaved() {
        openExpertView();
        // Row 0 is the newer measure.
        tapRawRow(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_redox).performClick();
        Dialog reference = ShadowDialog.getLatestDialog();
        type(reference.findViewById(R.id.et_ref_orp), "700");
        reference.findViewById(R.id.tv_confirm).performClick();
        // Offset 50 is the 700 mV reference minus the 650 mV the screen shows for the measure: 700
        // − 650 = 50.
        waitUntil(() -> expertView().getAsJsonObject("OffSets").get("Orp").getAsInt() == 50);
    }

    @Test
    public void emptyRedoxReferenceIsRefused() {
        openExpertView();
        tapRawRow(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_redox).performClick();
        Dialog reference = ShadowDialog.getLatestDialog();
        // An empty reference is refused with an error on the field itself, and the dialog stays
        // open.
        type(reference.findViewById(R.id.et_ref_orp), "");
        reference.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Reference ORP cannot be empty", ((EditText) reference.findViewById(R.id.et_ref_orp)).getError().toString());
        assertTrue(reference.isShowing());
    }

    @Test
    public void rawMeasureIsTakenAsThePh7Calibration() {
        openExpertView();
        // Read before the tap, so the expected value is the raw pH of the row about to be used.
        JsonObject newest = expertView().getAsJsonArray("RawList").get(0).getAsJsonObject();
        tapRawRow(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_ph7).performClick();
        // Setting pH 7 asks for confirmation in a second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        String expected = String.format(java.util.Locale.ROOT, "%.2f", newest.get("RawPH").getAsDouble());
        waitUntil(() -> text(expert.findViewById(R.id.tv_ph7_value)).equals(expected));
        // The first entry of LastCalibrations must hold that same raw pH.
        assertEquals(newest.get("RawPH").getAsDouble(),
                expertView().getAsJsonArray("LastCalibrations").get(0).getAsJsonObject().get("RawPH").getAsDouble(), 1e-9);
    }

    @Test
    public void factoryCalibrationIsRestored() {
        // Starts with the newer measure taken as the pH 4 calibration, so the reset has something
        // to undo; the next line checks pH 4 is not already at 4.00.
        openExpertView(true);
        assertTrue(!text(expert.findViewById(R.id.tv_ph4_value)).equals("4.00"));
        expert.findViewById(R.id.cv_set_factory_calibration).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Both calibrations are back at their factory values of 7.00 and 4.00.
        waitUntil(() -> text(expert.findViewById(R.id.tv_ph7_value)).equals("7.00")
                && text(expert.findViewById(R.id.tv_ph4_value)).equals("4.00"));
    }
}
