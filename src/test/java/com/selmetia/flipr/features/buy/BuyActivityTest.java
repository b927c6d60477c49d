/*
 * Checks the subscription purchase screen when Google Play's billing gives no answer. openBuy
 * signs in an owner with a place and opens the buy screen from the dashboard menu. The first test
 * shows that picking a pack and pressing buy ends on a connection error, which sends the user back
 * to the dashboard. The second hands the screen a paid purchase straight through its billing
 * listener. It checks that the purchase is kept through the Realm helper under the account's
 * email, that nothing is shown or opened, and that the cloud still grants no subscription.
 */
package com.selmetia.flipr.features.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.model.PurchaseDataSave;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A29: buying a subscription through Google Play, which does not answer here: nothing is granted. */
public class BuyActivityTest extends PlaceOwnerTestCase {

    private BuyActivity openBuy() {
        DashboardActivity dashboard = signInWithPlace();
        tapMenu(dashboard, R.id.tv_menu, R.id.tv_flipr_unsubscribe);
        BuyActivity buy = next(BuyActivity.class);
        // The main looper runs for 200 ms so that work posted at start-up is done before a test
        // taps anything.
        idle(200);
        return buy;
    }

    @Test
    public void withoutThePlayStoreNoPackCanBeBoughtAndTheUserIsSentBack() {
        BuyActivity buy = openBuy();
        // The pack handlers are called with a null view. Each opens a dialog, which is dismissed
        // so that the buy tap reaches the screen itself.
        buy.pack1Display(null);
        ShadowDialog.getLatestDialog().dismiss();
        // With no store connection, the buy tap brings up the connection error dialog, and its
        // positive button leads back to the dashboard.
        buy.buyButton(null);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(buy.getString(R.string.error_check_internet_connexion), dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        next(DashboardActivity.class);
        assertSubscriptionNotGranted();
    }

    @Test
    public void aPurchaseTheCloudDoesNotConfirmIsKeptForALaterTry() throws JSONException {
        BuyActivity buy = openBuy();
        buy.pack3Display(null);
        ShadowDialog.getLatestDialog().dismiss();
        // The store's answer, set by this test only: paid.
        Purchase paid = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.selmetia.flipr\",\"productId\":\"12_month\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-12\"}", "signature");
        // Calling the listener with response OK imitates the store's callback, and the product id
        // and token of this purchase are what the app must keep.
        buy.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(paid));
        // The purchase is saved asynchronously, so the test polls the local store for the
        // account's entry.
        waitUntil(() -> App.getAppComponent().realmHelper().getSub(EMAIL) != null);

        PurchaseDataSave kept = App.getAppComponent().realmHelper().getSub(EMAIL);
        assertEquals("token-12", kept.getToken());
        assertEquals("12_month", kept.getSubscriptionId());
        Dialog shown = ShadowDialog.getLatestDialog();
        // A dismissed dialog may still be the latest one, so only a dialog that is showing fails
        // the check.
        assertFalse(shown != null && shown.isShowing());
        assertNull(nextScreen());
        assertSubscriptionNotGranted();
    }

    private void assertSubscriptionNotGranted() {
        // The first entry of the cloud's subscription list must have HasTheSub false; an empty
        // array would throw here.
        assertFalse(JsonParser.parseString(cloud("GET", "accounts/subscription/service/user", null)).getAsJsonArray()
                .get(0).getAsJsonObject().get("HasTheSub").getAsBoolean());
    }
}
