/*
 * Robolectric tests of the pool's stock screen, reached from the dashboard menu. openStocks waits
 * until the list has rows or the empty barcode prompt shows, while openStocksWithStock first posts
 * one stock to the cloud and waits for exactly one row. cloudStocks reads the pool's stock back
 * from the cloud so each change made on screen can be checked there, and row lays the list out
 * before returning the view at a position.
 */
package com.selmetia.flipr.features.stocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.barcodescanner.BarCodeScannerActivity;
import com.selmetia.flipr.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B38: the stock list of the current pool: shown, changed, deleted; adding goes to the scanner. */
public class StocksActivityTest extends PlaceOwnerTestCase {

    private StocksActivity openStocks() {
        DashboardActivity dashboard = signInWithPlace();
        tapMenu(dashboard, R.id.tv_menu, R.id.tv_pool_house);
        StocksActivity stocks = next(StocksActivity.class);
        // Either outcome ends the wait: a filled list, or the visible barcode layout that stands
        // for an empty stock.
        waitUntil(() -> ((RecyclerView) stocks.findViewById(R.id.stocks_recycler_view)).getAdapter().getItemCount() > 0
                || stocks.findViewById(R.id.layout_barcode).getVisibility() == View.VISIBLE);
        return stocks;
    }

    private JsonArray cloudStocks() {
        return JsonParser.parseString(cloud("GET", "pools/" + placeId + "/stock", null)).getAsJsonArray();
    }

    private View row(StocksActivity stocks, int index) {
        RecyclerView list = stocks.findViewById(R.id.stocks_recycler_view);
        list.measure(0, 0);
        // The 1000 by 4000 layout is what lets findViewByPosition return an attached row.
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void ownerChangesAndDeletesAStockOfTheList() {
        // a stock of the pool already on the cloud: 80 % of a referenced pH minus
        StocksActivity stocks = openStocksWithStock();
        View row = row(stocks, 0);
        assertEquals("pH Minus granules", text(row.findViewById(R.id.product_ean)));
        assertEquals("AquaClear", text(row.findViewById(R.id.product_name)));

        row.findViewById(R.id.edit_data).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.getCustomView().findViewById(R.id.stocks_seek_bar);
        // The posted Quantity of 0.8 shows as 80 on the seek bar; moving it to 35 is sent back as
        // a PercentageLeft of 0.35.
        assertEquals(80, bar.getProgress());
        bar.setProgress(35);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> cloudStocks().get(0).getAsJsonObject().get("PercentageLeft").getAsDouble() == 0.35);

        idle(200);
        // The row is looked up again after the update rather than reusing the earlier view.
        row(stocks, 0).findViewById(R.id.delete_product).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> cloudStocks().size() == 0);
        // Once the last stock is gone the screen falls back to the barcode layout with an empty
        // list.
        waitUntil(() -> stocks.findViewById(R.id.layout_barcode).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) stocks.findViewById(R.id.stocks_recycler_view)).getAdapter().getItemCount());
    }

    private StocksActivity openStocksWithStock() {
        DashboardActivity dashboard = signInWithPlace();
        cloud("POST", "pools/" + placeId + "/stock", "{\"EAN\":\"3700000000011\",\"Quantity\":0.8}");
        tapMenu(dashboard, R.id.tv_menu, R.id.tv_pool_house);
        StocksActivity stocks = next(StocksActivity.class);
        waitUntil(() -> ((RecyclerView) stocks.findViewById(R.id.stocks_recycler_view)).getAdapter().getItemCount() == 1);
        return stocks;
    }

    @Test
    public void addingAProductOpensTheScannerOnlyWithTheCamera() {
        StocksActivity stocks = openStocks();
        assertTrue(stocks.findViewById(R.id.layout_barcode).getVisibility() == View.VISIBLE);

        stocks.findViewById(R.id.add_product).performClick();
        idle(100);
        // Without the camera permission the tap only shows a toast and starts no screen.
        assertEquals(stocks.getString(R.string.please_authorize_camera), ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextScreen());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // After the grant, the add_stock button opens the barcode scanner.
        stocks.findViewById(R.id.add_stock).performClick();
        idle(100);
        assertEquals(BarCodeScannerActivity.class.getName(), nextScreen());
    }
}
