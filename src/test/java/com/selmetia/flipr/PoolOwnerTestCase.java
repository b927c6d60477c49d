package com.selmetia.flipr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;

import org.robolectric.shadows.ShadowDialog;

import java.net.http.HttpResponse;
import java.util.Arrays;



/**
 * A pool owner signed in through the app: an activated account with names, a pool made on the
 * cloud (chlorine or bromine treatment, a sensor on it or none), then the sign-in screen, the
 * system settings screen (metric units, blue theme) and the dashboard, which
 * selects the place (Hawk "select_place_id" / "select_place") and its sensor (the user's current
 * module).
 */
public abstract class PoolOwnerTestCase extends AppTestCase {

    protected static final String EMAIL = "ana@example.com";
    protected static final String PASSWORD = "secret12";
    protected static final int CHLORINE = 1, BROMINE = 3;

    /** Set by subclasses that sign in on the cloud themselves (see call with a token). */
    protected String token;
    protected int placeId;

    /** The dashboard, once it has selected the new pool (and its sensor when sensorSerial is set). */
    protected DashboardActivity signInWithPool(int treatment, String sensorSerial) {
        createAccount(EMAIL, PASSWORD, "Ana", "Martin");
        placeId = JsonParser.parseString(call("POST", "place", "{\"PrivateName\":\"Garden pool\",\"Volume\":40,"
                + "\"Type\":{\"id\":1},\"Treatment\":{\"Id\":" + treatment + "},\"City\":{\"Name\":\"Lyon\"}}"))
                .getAsJsonObject().get("Id").getAsInt();
        if (sensorSerial != null)
            call("POST", "modules/activate", "{\"Serial\":\"" + sensorSerial + "\",\"PlaceId\":" + placeId + "}");

        // A first sign-in on this phone asks for the units and the theme.
        assertEquals(SystemSettingsActivity.class.getName(), signIn(EMAIL, PASSWORD));
        Activity settings = start(SystemSettingsActivity.class);
        settings.findViewById(R.id.layout_metric).performClick();
        settings.findViewById(R.id.layout_blue).performClick();
        settings.findViewById(R.id.bn_next).performClick();
        DashboardActivity dashboard = next(DashboardActivity.class);
        waitUntil(() -> Integer.valueOf(placeId).equals(Hawk.get("select_place_id"))
                && (sensorSerial == null || App.getCurrentUser().getCurrentNewModule() != null));
        idle(300);
        return dashboard;
    }

    /** A call to the cloud as the owner; the answer's body. */
    protected static String call(String method, String path, String json) {
        return cloud(EMAIL, PASSWORD, method, path, json);
    }

    /** Taps a view of the dialog shown last (menus, sheets, confirmations). */
    protected static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last once it holds a view with the given id (network answers open some). */
    protected Dialog dialogWith(int id) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the picker of the dialog shown last to the value and confirms it. */
    protected static void choose(int pickerId, String value) {
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker picker = d.findViewById(pickerId);
        int index = Arrays.asList(picker.getDisplayedValues()).indexOf(value);
        assertTrue(value, index >= 0);
        picker.setValue(index);
        d.findViewById(R.id.bn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call to the cloud stand-in with the given bearer token (or none); the answer's body (the status must be 2xx). */
    protected static String call(String method, String path, String token, String body) {
        HttpResponse<String> r = send(method, path, token, body);
        assertEquals(r.body(), 2, r.statusCode() / 100);
        return r.body();
    }
}
