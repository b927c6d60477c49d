package com.selmetia.flipr.features.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.dashboard.DashboardTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AlertsActivityTest extends DashboardTestCase {

    /** 33 °C (above the 32 °C maximum), pH 7.2 and 650 mV. */
    private static final String WARM = "1002F0068A02";

    /** The dashboard's alert banner opens the alert's advice, its steps and their footer. */
    private AlertsActivity openAlert() {
        poolWithSensor();
        postMeasure(WARM, System.currentTimeMillis() / 1000 - 60);
        DashboardActivity dashboard = signIn();
        View banner = dashboard.findViewById(R.id.layout_alert);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("Water too warm", text(dashboard.findViewById(R.id.tv_alert_text)));
        banner.performClick();
        AlertsActivity alert = next(AlertsActivity.class);
        assertEquals("Water too warm", text(alert.findViewById(R.id.alert_title)));
        RecyclerView steps = alert.findViewById(R.id.recycler_view);
        assertEquals(3, steps.getAdapter().getItemCount()); // two steps and the footer
        return alert;
    }

    /** A16: closing the alert marks it done on the cloud, which raises it no more. */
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
        assertTrue(alert.findViewById(R.id.skip).getWidth() > 0); // beside "Done", not pushed out of the footer
        alert.findViewById(R.id.skip).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick();
        waitUntil(alert::isFinishing);
        assertEquals("[]", cloudText("GET", "place/" + placeId + "/allAlerts", null));
        assertTrue(cloudText("GET", "place/" + placeId + "/allAlerts?postponed=true", null).contains("Water too warm"));
    }
}
