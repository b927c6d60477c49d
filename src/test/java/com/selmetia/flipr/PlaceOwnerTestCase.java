package com.selmetia.flipr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.signin.SignInActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;


/**
 * Tests that start from a signed-in pool owner: an activated account with a pool and an analyser in
 * it (made on the cloud), signed in through the app's own sign-in screen, units and theme chosen on
 * the system-settings screen, the dashboard open with the analyser current.
 */
public abstract class PlaceOwnerTestCase extends AppTestCase {

    protected static final String EMAIL = "anna@example.com", PASSWORD = "secret12", SENSOR = "F3A00001";

    /** The owner's bearer token on the cloud (for reading what the cloud stored). */
    protected String token;
    protected int placeId;

    protected DashboardActivity signInWithPlace() {
        createPlaceOwner();
        return signIn();
    }

    /** The account, its pool and the analyser in it, made on the cloud. */
    protected void createPlaceOwner() {
        createAccount(EMAIL, PASSWORD, "Anna", "Martin");
        token = tokenOf(EMAIL, PASSWORD);
        JsonObject place = JsonParser.parseString(cloud("POST", "place",
                "{\"PrivateName\":\"Home pool\",\"Volume\":50,\"Type\":{\"Id\":1}}")).getAsJsonObject();
        placeId = place.get("Id").getAsInt();
        cloud("POST", "modules/activate", "{\"Serial\":\"" + SENSOR + "\",\"PlaceId\":" + placeId + "}");
    }

    /** Signs in through the app's screens; returns the dashboard once it shows the analyser. */
    protected DashboardActivity signIn() {
        SignInActivity signIn = start(SignInActivity.class);
        type(signIn.findViewById(R.id.et_email), EMAIL);
        type(signIn.findViewById(R.id.et_password), PASSWORD);
        signIn.findViewById(R.id.bn_login).performClick();
        waitLong(() -> shadowOf(app).peekNextStartedActivity() != null);
        // units and theme, which every sign-in asks again
        chooseUnits(R.id.layout_metric);
        DashboardActivity dashboard = next(DashboardActivity.class);
        waitLong(() -> App.getCurrentUser().getCurrentNewModule() != null);
        // the tour of what is new, shown once to a new account: skipped
        waitLong(() -> shadowOf(app).peekNextStartedActivity() != null);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        idle(300);
        return dashboard;
    }

    /** waitUntil with more room (30 s): the sign-in chain makes several calls in a row. */
    private void waitLong(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            idle(20);
        }
    }

    /** Taps a row of the dashboard's side menu (R.id.tv_menu) or of another menu already open. */
    protected void tapMenu(DashboardActivity dashboard, int menuButton, int row) {
        if (menuButton != 0) dashboard.findViewById(menuButton).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        View v = menu.findViewById(row);
        v.performClick();
    }

    /** A call on the cloud as the signed-in owner; returns the body of a 200 answer. */
    protected String cloud(String method, String path, String body) {
        return ok(method, path, token, body);
    }
}
