/*
 * Drives the settings screen of a signed-in owner who has a place, checking the Plus subscription
 * flow and the profile's karma. Every test starts from openSettings, which reaches the settings
 * through the dashboard menu and asserts the unsubscribed layout as a precondition. One test taps
 * subscribe with no billing connection and expects the internet error in the sheet and in a toast.
 * Another feeds a paid purchase straight into onPurchasesUpdated, then checks that Realm keeps it
 * under the user's email while the Hawk flag stays unset.
 */
package com.selmetia.flipr.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.model.PurchaseDataSave;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** B16: subscribing to Plus from the app settings, with no Play Store here: nothing is granted. */
public class FliprPlusSubscriptionTest extends PlaceOwnerTestCase {

    /**
     * Signs in with a place, opens settings from the dashboard menu and waits 200 ms, so every
     * test begins on a settings screen whose unsubscribe layout is already visible.
     */
    private AppSettingsActivity openSettings() {
        DashboardActivity dashboard = signInWithPlace();
        tapMenu(dashboard, R.id.tv_menu, R.id.tv_settings);
        AppSettingsActivity settings = next(AppSettingsActivity.class);
        idle(200);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_unsubscribe).getVisibility());
        return settings;
    }

    @Test
    public void subscribingWithoutThePlayStoreSaysSoAndGrantsNothing() {
        AppSettingsActivity settings = openSettings();
        settings.findViewById(R.id.tv_unsubscribe).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no billing connection the sheet's price field holds the internet error text instead
        // of a price.
        assertEquals(settings.getString(R.string.error_check_internet_connexion),
                ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        sheet.findViewById(R.id.bn_subscribe).performClick();
        idle(100);
        assertFalse(sheet.isShowing());
        assertEquals(settings.getString(R.string.error_check_internet_connexion), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_unsubscribe).getVisibility());
        // assertNotEquals with TRUE rather than assertFalse, because the key may be absent (null)
        // as well as false, and both mean nothing was granted.
        assertNotEquals(Boolean.TRUE, Hawk.get("flipr_plus_subscription"));
    }

    /** B10: the profile shows the karma of a user without a sensor, as the dashboard stored it. */
    @Test
    public void theProfileShowsTheKarmaOfAUserWithoutASensor() {
        AppSettingsActivity settings = openSettings();
        settings.findViewById(R.id.cv1).performClick();
        idle(100);
        // text() reads the view's displayed text, so the karma must render as the string "0".
        assertEquals("0", text(settings.findViewById(R.id.tv_karma)));
    }

    @Test
    public void aPlusPurchaseTheCloudRefusesIsKeptAndTheSettingsStayUnsubscribed() throws JSONException {
        AppSettingsActivity settings = openSettings();
        // The store's answer, set by this test only: paid.
        Purchase paid = new Purchase("{\"orderId\":\"GPA.2\",\"packageName\":\"com.selmetia.flipr\",\"productId\":\"flipr_plus_12\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"plus-token\"}", "signature");
        // Calls the purchases-updated callback directly with an OK result, standing in for the
        // store's reply; the list is a mutable ArrayList rather than the singleton itself.
        settings.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new ArrayList<>(Collections.singletonList(paid)));
        // Storing the purchase may finish after the callback returns, so the test polls Realm
        // until a record for EMAIL exists.
        waitUntil(() -> App.getAppComponent().realmHelper().getSub(EMAIL) != null);
        PurchaseDataSave kept = App.getAppComponent().realmHelper().getSub(EMAIL);
        assertEquals("plus-token", kept.getToken());
        assertEquals("flipr_plus_12", kept.getSubscriptionId());
        idle(100);
        // The purchase is kept locally, yet the Plus flag stays unset and the unsubscribe layout
        // stays visible.
        assertNotEquals(Boolean.TRUE, Hawk.get("flipr_plus_subscription"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_unsubscribe).getVisibility());
    }
}
