package com.selmetia.flipr.features.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.dashboard.DashboardTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AlertsActivityTest extends DashboardTestCase {

    /** 26.5 °C, pH 6.6 (too low) and 650 mV. */
    private static final String LOW_PH = "A80138078A02";

    /** The dashboard's alert banner opens the alert's advice. */
    private AlertsActivity openAlert() {
        poolWithSensor();
        postMeasure(LOW_PH, System.currentTimeMillis() / 1000 - 60);
        DashboardActivity dashboard = signIn();
        View banner = dashboard.findViewById(R.id.layout_alert);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("pH too low", text(dashboard.findViewById(R.id.tv_alert_text)));
        banner.performClick();
        AlertsActivity alert = next(AlertsActivity.class);
        assertEquals("pH too low", text(alert.findViewById(R.id.alert_title)));
        advance(100);
        return alert;
    }

    /** A16: closing the alert marks it done on the cloud; the place has no current alert any more. */
    @Test
    public void closingTheAlertMarksItDone() {
        AlertsActivity alert = openAlert();
        alert.findViewById(R.id.close_alert).performClick();
        waitUntil(alert::isFinishing);
        assertEquals("[]", cloudText("GET", "place/" + placeId + "/allAlerts?postponed=true", null));
    }

    /** A16: postponing by three hours hides the place's alerts until then. */
    @Test
    public void postponingTheAlertHidesItForThreeHours() {
        AlertsActivity alert = openAlert();
        alert.findViewById(R.id.skip).performClick();
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick();
        waitUntil(alert::isFinishing);
        assertEquals("[]", cloudText("GET", "place/" + placeId + "/allAlerts", null));
        assertTrue(cloudText("GET", "place/" + placeId + "/allAlerts?postponed=true", null).contains("pH too low"));
    }
}
