/*
 * Covers adding a product to the pool's stock by bar code. openScanner signs in an owner with a
 * place and goes from the dashboard menu to the stock screen. It grants the camera permission,
 * taps add and returns the scanner screen. One test feeds a code through the scanner view and
 * fills in the stock dialog. The other types codes by hand and checks which screen opens for a
 * code the cloud does not know, and for one whose product was only started. Results are read from
 * the cloud's stock list and from the intents that were started.
 */
package com.selmetia.flipr.features.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.producttype.ProductTypeActivity;
import com.selmetia.flipr.features.producttype.ProductTypeCreateActivity;
import com.selmetia.flipr.features.stocks.StocksActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** A28: scanning a product's bar code from the stock screen to add it to the pool's stock. */
public class BarCodeScannerActivityTest extends PlaceOwnerTestCase {

    private BarCodeScannerActivity openScanner() {
        DashboardActivity dashboard = signInWithPlace();
        tapMenu(dashboard, R.id.tv_menu, R.id.tv_pool_house);
        StocksActivity stocks = next(StocksActivity.class);
        // The permission is granted before the add tap, so the scanner opens with the camera and
        // does not ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        stocks.findViewById(R.id.add_product).performClick();
        BarCodeScannerActivity scanner = next(BarCodeScannerActivity.class);
        advance(600);
        return scanner;
    }

    @Test
    public void scanningAReferencedProductAddsItsStockToThePool() {
        BarCodeScannerActivity scanner = openScanner();
        // This static hook hands the view a code as if the camera had read it. The test expects
        // the stock dialog and not the type choice, so the cloud must already know this product.
        ZXingScannerView.setNextCode("3700000000011");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.getCustomView().findViewById(R.id.stocks_seek_bar)).setProgress(40);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The test waits for the scanner to finish before reading the cloud, so the read does not
        // race the upload.
        waitUntil(scanner::isFinishing);

        JsonArray stocks = JsonParser.parseString(cloud("GET", "pools/" + placeId + "/stock", null)).getAsJsonArray();
        // The stock must hold exactly one entry, so the scan added one line and no duplicate.
        assertEquals(1, stocks.size());
        JsonObject stock = stocks.get(0).getAsJsonObject();
        assertEquals(0.4, stock.get("PercentageLeft").getAsDouble(), 1e-9);
        assertEquals("pH Minus granules", stock.getAsJsonObject("Product").get("Name").getAsString());
    }

    @Test
    public void anUnknownCodeOpensTheTypeChoiceAndAnUnvalidatedOneTheProductSheet() {
        BarCodeScannerActivity scanner = openScanner();
        // The handler is called directly, which skips the camera; it opens a dialog whose text
        // field takes the code.
        scanner.onClickEnterEan();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("3760000000099");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(scanner::isFinishing);
        Intent type = shadowOf(app).getNextStartedActivity();
        // An unknown code leads to the product-type choice, and the typed code travels along as
        // the "ean" extra.
        assertEquals(ProductTypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("3760000000099", type.getStringExtra("ean"));

        // someone began referencing this code without finishing its sheet
        cloud("POST", "maintenance/chemical", "{\"EAN\":\"3760000000082\",\"ProductType\":{\"Id\":3}}");
        // A fresh scanner handles the second code. The product posted just above has an EAN and
        // type 3 but no sheet, so the app must open that type's sheet instead of the type choice.
        BarCodeScannerActivity again = start(BarCodeScannerActivity.class);
        again.onClickEnterEan();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("3760000000082");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(again::isFinishing);
        Intent sheet = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductTypeCreateActivity.class.getName(), sheet.getComponent().getClassName());
        // The type id 3 from the cloud post is passed on as "id". The false default in
        // getBooleanExtra makes a missing HasChockDosage extra fail the check.
        assertEquals(3, sheet.getIntExtra("id", 0));
        assertTrue(sheet.getBooleanExtra("HasChockDosage", false));
    }
}
