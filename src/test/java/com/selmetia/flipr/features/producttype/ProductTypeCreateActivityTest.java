/*
 * Drives the product sheet shown for an unknown scanned barcode, through the type list, the value
 * pickers and the stock dialog, and reads the result back from the cloud. sheetOfNewProduct scans
 * EAN and lands on the sheet. pick runs each picker screen by hand and hands its result back to
 * the sheet, because the pickers are started for a result. row finds a list row by its text. The
 * tests cover a full save with stock, three refused saves of an incomplete sheet, and the update
 * of a product the cloud already holds.
 */
package com.selmetia.flipr.features.producttype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.barcodescanner.BarCodeScannerActivity;
import com.selmetia.flipr.features.valuepickerview.ValuePickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** B39: an unknown scanned product: its type, its product sheet through the pickers, its stock. */
public class ProductTypeCreateActivityTest extends PlaceOwnerTestCase {

    /**
     * The barcode the scanner reports, and the key for every cloud lookup of the product.
     */
    private static final String EAN = "3760000000099";

    /** The sheet of a product scanned for the first time, after choosing its type. */
    private ProductTypeCreateActivity sheetOfNewProduct(String typeName) {
        signInWithPlace();
        BarCodeScannerActivity scanner = start(BarCodeScannerActivity.class);
        // Lets the scanner screen get ready before a code is fed to it.
        advance(600);
        ZXingScannerView.setNextCode(EAN);
        // The scanner closes once it has read the code.
        waitUntil(scanner::isFinishing);
        ProductTypeActivity types = next(ProductTypeActivity.class);
        RecyclerView list = types.findViewById(R.id.timeline_recyclerview);
        // The types load asynchronously, so rows are only looked for once the adapter has any.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, typeName).performClick();
        // Picking a type closes the type list and opens the sheet.
        assertTrue(types.isFinishing());
        ProductTypeCreateActivity sheet = next(ProductTypeCreateActivity.class);
        // Gives the sheet time to show its notice dialog before that dialog is dismissed.
        idle(200);
        // the "product not referenced" notice
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        return sheet;
    }

    private static View row(RecyclerView list, String name) {
        list.measure(0, 0);
        // Rows exist only after measure and layout, and the tall height lets a view be created for
        // every row, so rows far down the list can be found too.
        list.layout(0, 0, 1000, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // Matches the text of each row's value view exactly.
            if (text(v.findViewById(R.id.value)).equals(name)) return v;
        }
        // If no row matches, the test fails with the name it looked for.
        throw new AssertionError("no row " + name);
    }

    /** Taps a field of the sheet, picks the named value in the picker it opens and brings the answer back. */
    private void pick(ProductTypeCreateActivity sheet, int field, String name) {
        sheet.findViewById(field).performClick();
        // The field starts the picker for a result, and the request keeps the intent it was
        // started with.
        ShadowActivity.IntentForResult request = shadowOf(sheet).getNextStartedActivityForResult();
        // The same start is also queued on the application. Taking it off there keeps it from
        // being read as the next screen later.
        shadowOf(app).getNextStartedActivity();
        // The picker is started by hand with the sheet's own intent, so it receives the extras the
        // sheet sent.
        ValuePickerActivity picker = start(ValuePickerActivity.class, request.intent);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, name).performClick();
        // Waits for the picker to finish after the pick.
        advance(250);
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data to the sheet as if the picker had returned,
        // which fills the field on the sheet.
        shadowOf(sheet).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void ownerCompletesTheSheetOfAnUnknownProductThenItsStock() {
        ProductTypeCreateActivity sheet = sheetOfNewProduct("Flocculant");
        // The type chosen from the list names the sheet.
        assertEquals("Flocculant", text(sheet.findViewById(R.id.product_name)));
        pick(sheet, R.id.brandPick, "BlueWave");
        pick(sheet, R.id.conditioningPick, "Bottle");
        pick(sheet, R.id.conditioningUnitPick, "L");
        pick(sheet, R.id.doseUnitPick, "mL");
        pick(sheet, R.id.applicationMethodPick, "In the skimmer");
        assertEquals("BlueWave", text(sheet.findViewById(R.id.brandPick)));
        type(sheet.findViewById(R.id.name_pick), "Clear floc");
        type(sheet.findViewById(R.id.quantity_cell), "2");
        type(sheet.findViewById(R.id.water_volume_pick), "10");
        type(sheet.findViewById(R.id.weekly_dosage), "50");
        // Save is called directly, with a null view.
        sheet.onClickSave(null);

        // Once the cloud accepts the sheet, the stock dialog follows the save.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog stock = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) stock.getCustomView().findViewById(R.id.stocks_seek_bar)).setProgress(75);
        // The seek bar is set to 75 before confirming, and the stock stores it as a PercentageLeft
        // of 0.75.
        stock.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(sheet::isFinishing);

        JsonObject product = JsonParser.parseString(cloud("GET", "maintenance/chemical?ean=" + EAN, null)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Clear floc", product.get("Name").getAsString());
        assertEquals("BlueWave", product.get("BrandName").getAsString());
        // The Flocculant row is stored as product type 6.
        assertEquals(6, product.getAsJsonObject("ProductType").get("Id").getAsInt());
        assertEquals("Bottle", product.getAsJsonObject("Conditionning").get("Name").getAsString());
        assertEquals(50.0, product.get("WeeklyDosage").getAsDouble(), 0);
        // A sheet completed in the app is stored as validated.
        assertTrue(product.get("IsValidated").getAsBoolean());
        JsonArray stocks = JsonParser.parseString(cloud("GET", "pools/" + placeId + "/stock", null)).getAsJsonArray();
        assertEquals(0.75, stocks.get(0).getAsJsonObject().get("PercentageLeft").getAsDouble(), 1e-9);
    }

    @Test
    public void aSheetWithMissingInformationIsRefusedAndNothingIsStored() {
        ProductTypeCreateActivity sheet = sheetOfNewProduct("Chlorine tablets");
        // no brand yet
        sheet.onClickSave(null);
        // Each refusal shows the missing-info dialog and stores nothing.
        assertMissingInfo(sheet);
        pick(sheet, R.id.brandPick, "PoolCare");
        // tablets need their weight
        pick(sheet, R.id.conditioningPick, "Tablets");
        type(sheet.findViewById(R.id.name_pick), "Galets 250");
        type(sheet.findViewById(R.id.quantity_cell), "5");
        type(sheet.findViewById(R.id.water_volume_pick), "10");
        type(sheet.findViewById(R.id.weekly_dosage), "1");
        sheet.onClickSave(null);
        assertMissingInfo(sheet);
        // shock and initial dosage both empty with no weekly dosage
        type(sheet.findViewById(R.id.pebble_weight_cell), "250");
        type(sheet.findViewById(R.id.weekly_dosage), "");
        sheet.onClickSave(null);
        assertMissingInfo(sheet);
        // After three refusals the cloud holds no product for the barcode.
        assertEquals(0, JsonParser.parseString(cloud("GET", "maintenance/chemical?ean=" + EAN, null)).getAsJsonArray().size());

        // A shock dosage alone, with the weekly dosage still empty, is enough to save.
        type(sheet.findViewById(R.id.chock_dosage), "2");
        sheet.onClickSave(null);
        // The save runs on the cloud, so the test waits for the product to appear.
        waitUntil(() -> JsonParser.parseString(cloud("GET", "maintenance/chemical?ean=" + EAN, null)).getAsJsonArray().size() == 1);
    }

    @Test
    public void theSheetOfAProductBegunByOthersIsUpdated() {
        signInWithPlace();
        // A product already begun on the cloud for the same barcode, with a name, type 1 and slow
        // dissolution set, but no brand.
        cloud("POST", "maintenance/chemical", "{\"EAN\":\"" + EAN + "\",\"Name\":\"pH moins\",\"ProductType\":{\"Id\":1},\"IsSlowDissolution\":true}");
        // Its id is kept to show that the save updates this product instead of adding a second
        // one.
        int id = JsonParser.parseString(cloud("GET", "maintenance/chemical?ean=" + EAN, null)).getAsJsonArray().get(0).getAsJsonObject().get("Id").getAsInt();
        BarCodeScannerActivity scanner = start(BarCodeScannerActivity.class);
        advance(600);
        ZXingScannerView.setNextCode(EAN);
        waitUntil(scanner::isFinishing);
        // A known barcode goes straight to the sheet, without the type list.
        ProductTypeCreateActivity sheet = next(ProductTypeCreateActivity.class);
        // The picks start only once the stored name is shown on the sheet.
        waitUntil(() -> text(sheet.findViewById(R.id.name_pick)).equals("pH moins"));
        pick(sheet, R.id.brandPick, "AquaClear");
        pick(sheet, R.id.conditioningPick, "Bucket");
        type(sheet.findViewById(R.id.quantity_cell), "5");
        type(sheet.findViewById(R.id.water_volume_pick), "10");
        type(sheet.findViewById(R.id.weekly_dosage), "100");
        type(sheet.findViewById(R.id.adjustment_pick), "10");
        sheet.onClickSave(null);
        // The save is complete once the stock dialog, a MaterialDialog with a custom view, is
        // showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView() != null);

        JsonArray found = JsonParser.parseString(cloud("GET", "maintenance/chemical?ean=" + EAN, null)).getAsJsonArray();
        assertEquals(1, found.size());
        JsonObject product = found.get(0).getAsJsonObject();
        assertEquals(id, product.get("Id").getAsInt());
        assertEquals("AquaClear", product.get("BrandName").getAsString());
        assertTrue(product.get("IsValidated").getAsBoolean());
        // Slow dissolution, set by the earlier POST and not touched on the sheet, is kept.
        assertTrue(product.get("IsSlowDissolution").getAsBoolean());
        // The sheet stays open while the stock dialog waits for an answer.
        assertFalse(sheet.isFinishing());
    }

    private static void assertMissingInfo(Activity sheet) {
        // The refusal is an AppCompat AlertDialog, not a MaterialDialog, and it carries the
        // miss_info_text message.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(sheet.getString(R.string.miss_info_text), text(d.findViewById(android.R.id.message)));
        // Dismissed so that the next check finds the dialog shown by the next save, not this one.
        d.dismiss();
    }
}
