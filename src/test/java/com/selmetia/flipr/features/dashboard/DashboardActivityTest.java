/*
 * Tests the dashboard that a signed-in pool owner sees. It covers the last measure's values,
 * switching the current place from the place list, signing out when the cloud refuses an expired
 * session, and the screen each menu entry opens. Each test builds a pool with a sensor through the
 * base class and signs in. opens taps a menu button, then an entry in the dialog it shows, and
 * checks the class of the next started screen. Expert entries are reached through a second dialog
 * opened from the side menu.
 */
package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.app.App;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.calibration.CalibrationStatusActivity;
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity;
import com.selmetia.flipr.features.drain.DrainActivity;
import com.selmetia.flipr.features.expertModeNew.ExpertModeNewActivity;
import com.selmetia.flipr.features.fliprAI.FliprAITermsConditions;
import com.selmetia.flipr.features.help.HelpActivity;
import com.selmetia.flipr.features.history.HistoryActivity;
import com.selmetia.flipr.features.lastmeasure.LastMeasureActivity;
import com.selmetia.flipr.features.settings.AppSettingsActivity;
import com.selmetia.flipr.features.start.StartActivity;
import com.selmetia.flipr.features.stocks.StocksActivity;
import com.selmetia.flipr.features.stripTest.StripTestActivity;
import com.selmetia.flipr.features.timeline.TimelineActivity;
import com.selmetia.flipr.features.waterBalance.WaterBalanceActivity;
import com.selmetia.flipr.features.webview.WebViewActivity;

import com.selmetia.flipr.features.splashScreen.InitialActivity;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;

public class DashboardActivityTest extends DashboardTestCase {

    /** A9: signed in, the dashboard shows the pool's last measure. */
    @Test
    public void signedInUserSeesTheLastMeasureOfThePool() {
        poolWithSensor();
        DashboardActivity dashboard = signIn();
        // The values are compared as shown text, so their decimals count.
        assertEquals("26.5", text(dashboard.findViewById(R.id.tv_water_temp)));
        assertEquals("7.2", text(dashboard.findViewById(R.id.tv_ph_value)));
        assertEquals("0.69", text(dashboard.findViewById(R.id.tv_chlorine))); // free chlorine from 650 mV at pH 7.2
    }

    /** A9: choosing the other place in the place list makes it the app's place; it has no sensor, so the add card shows. */
    @Test
    public void switchingToAPlaceWithoutSensor() {
        poolWithSensor();
        // A second place with no sensor is created on the cloud before sign-in, and its Id is kept
        // to compare with the stored choice.
        int spa = cloud("POST", "place", "{\"PrivateName\":\"Spa\",\"Volume\":2,\"Type\":{\"id\":2}}").get("Id").getAsInt();
        DashboardActivity dashboard = signIn();
        dashboard.findViewById(R.id.tv_place_owner_location).performClick();
        advance(100);
        RecyclerView places = dashboard.findViewById(R.id.rvPlaces);
        assertEquals(2, places.getAdapter().getItemCount());
        // Rows are matched by their shown name, so the test does not depend on the list's order.
        View row = null;
        for (int i = 0; i < places.getChildCount(); i++)
            if ("Spa".equals(text(places.getChildAt(i).findViewById(R.id.tv_place)))) row = places.getChildAt(i);
        row.findViewById(R.id.item).performClick();
        // Switching places reloads asynchronously, so the test waits for the add card to show.
        waitUntil(() -> dashboard.findViewById(R.id.layout_add_flipr).getVisibility() == View.VISIBLE);
        // The chosen place's id must be stored in Hawk under select_place_id.
        assertEquals(spa, (int) Hawk.<Integer>get("select_place_id"));
        assertEquals(View.GONE, dashboard.findViewById(R.id.layout_flipr_exist).getVisibility());
        // The spa has no module, so the current user holds no current module.
        assertNull(App.getCurrentUser().getCurrentNewModule());
    }

    /**
     * A9: the place is loaded again after the session's token has expired: the cloud refuses the
     * measures resume (401) and the dashboard signs the user out, back to the app's start.
     */
    @Test
    public void expiredSessionSignsTheUserOut() throws InterruptedException {
        poolWithSensor();
        DashboardActivity dashboard = signIn();
        dashboard.findViewById(R.id.tv_place_owner_location).performClick();
        advance(100);
        RecyclerView places = dashboard.findViewById(R.id.rvPlaces);
        // Tapping the first row makes the dashboard load that place again from the cloud.
        places.getChildAt(0).findViewById(R.id.item).performClick();
        Thread.sleep(1000); // the place's module list comes back (not yet read on the main thread)
        // Fifteen days ahead makes the session's token too old for the cloud, so its next call is
        // refused.
        CloudServer.setClock(() -> System.currentTimeMillis() + 15 * 24 * 3600_000L); // two weeks on
        try {
            waitUntil(dashboard::isFinishing);
        } finally {
            // The clock is restored in finally, so a failed wait does not leave later tests with a
            // shifted cloud.
            CloudServer.setClock(System::currentTimeMillis);
        }
        assertEquals(InitialActivity.class.getName(), nextScreen());
        assertNull(App.getCurrentUser());
        // The stored token must be the empty string, not merely differ from before.
        assertEquals("", SPUtil.getToken(app));
    }

    /** A9: the side menu, the quick menu and the expert menu each open their screens. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyMenuEntryOpensItsScreen() {
        poolWithSensor();
        DashboardActivity dashboard = signIn();
        // Each row pairs a menu entry id with the screen class it must open; two entries open the
        // same web view.
        Object[][] side = {
                {R.id.tv_pool_house, StocksActivity.class}, {R.id.tv_service_book, TimelineActivity.class},
                {R.id.tv_flipr_predict, HistoryActivity.class}, {R.id.tv_flipr_store, WebViewActivity.class},
                {R.id.tv_tips, WebViewActivity.class}, {R.id.tv_help, HelpActivity.class},
                {R.id.tv_settings, AppSettingsActivity.class}};
        // The table holds Objects, so each row's cells are cast; the SuppressWarnings covers the
        // unchecked Class cast.
        for (Object[] e : side) opens(dashboard, R.id.tv_menu, (Integer) e[0], (Class<? extends Activity>) e[1]);
        Object[][] quick = {
                {R.id.layout_flipr_ai, FliprAITermsConditions.class}, {R.id.tv_water_balance, WaterBalanceActivity.class},
                {R.id.tv_last_measurement, LastMeasureActivity.class}, {R.id.view_trigger, StartActivity.class}};
        for (Object[] e : quick) opens(dashboard, R.id.iv_quick_menu, (Integer) e[0], (Class<? extends Activity>) e[1]);
        Object[][] expert = {
                {R.id.tv_expert_view, ExpertModeNewActivity.class}, {R.id.tv_last_measurement, LastMeasureActivity.class},
                {R.id.tv_trigger_measurement, StartActivity.class}, {R.id.tv_new_calibration, CalibrationStatusActivity.class},
                {R.id.tv_stripTest, StripTestActivity.class}, {R.id.tv_draining, DrainActivity.class},
                {R.id.tv_diagnostic, DiagnosticActivity.class}};
        // Expert entries sit in a second dialog opened from the side menu, so they are tapped here
        // and not through opens.
        for (Object[] e : expert) {
            dashboard.findViewById(R.id.tv_menu).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_flipr_expert).performClick();
            ShadowDialog.getLatestDialog().findViewById((Integer) e[0]).performClick();
            assertEquals(((Class<?>) e[1]).getName(), nextScreen());
        }
    }

    private boolean nextScreenPending() {
        return shadowOf(app).peekNextStartedActivity() != null;
    }

    /** Opens the menu, taps the entry: the screen it starts is of that class. */
    private void opens(DashboardActivity dashboard, int menu, int entry, Class<? extends Activity> screen) {
        dashboard.findViewById(menu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(entry).performClick();
        // The AI entry's screen is started later than the tap, so the test waits for it; the other
        // entries are checked at once.
        if (screen == FliprAITermsConditions.class) waitUntil(this::nextScreenPending);
        assertEquals(screen.getName(), nextScreen());
    }
}
