package com.selmetia.flipr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.signin.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.net.http.HttpResponse;

import standin.device.Devices;
import standin.device.FakeSensor;

/**
 * Tests of the sensor's jobs: an owner with a place on the cloud (and, where the job needs it, a
 * sensor in range that the place already has), signed in through the app's own sign-in screen.
 */
public abstract class SensorOwnerTestCase extends AppTestCase {

    protected static final String EMAIL = "ana@example.com";
    protected static final String PASSWORD = "Secret123";

    protected String token;
    protected int placeId;

    /** The screens started so far, and those already covered by a later one (stopped, as Android does). */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final Set<ActivityController<?>> stopped = new HashSet<>();

    /** Starts a screen over the others: those still shown are stopped, those finished are destroyed. */
    @Override
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        for (ActivityController<?> c : screens) {
            if (c.get().isDestroyed()) continue;
            if (stopped.add(c)) c.pause().stop();
            if (c.get().isFinishing()) c.destroy();
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** An activated account with one pool, made on the cloud; the phone says yes to Bluetooth and location. */
    protected void ownerWithPlace() {
        createAccount(EMAIL, PASSWORD, "Ana", "Durand");
        token = tokenOf(EMAIL, PASSWORD);
        JsonObject place = cloud("POST", "place",
                "{\"PrivateName\":\"Garden pool\",\"Volume\":40,\"Type\":{\"id\":1},\"City\":{\"Name\":\"Lyon\"}}");
        placeId = place.get("Id").getAsInt();
        cloud("PUT", "accounts/controls/announcement/1", null);   // the tour of this version was seen on an earlier sign-in
        Devices.readyPhone(app);
    }

    /** A sensor in range, advertising as name, already paired with the owner's place. */
    protected FakeSensor pairedSensor(String name) {
        FakeSensor sensor = Devices.addSensor(name);
        cloud("POST", "modules/activate", "{\"Serial\":\"" + sensor.getSerial() + "\",\"PlaceId\":" + placeId + "}");
        return sensor;
    }

    /** A measure the sensor took earlier, as the app would have sent it (the cloud then has a summary). */
    protected void measureOnCloud(FakeSensor sensor, long ageMillis) {
        StringBuilder hex = new StringBuilder();
        for (byte b : sensor.getMeasures()) hex.append(String.format("%02X", b));
        cloud("POST", "callback/newBluetooth/" + placeId, "{\"data\":\"" + hex + "\",\"device\":\"" + sensor.getSerial()
                + "\",\"time\":" + (System.currentTimeMillis() - ageMillis) / 1000 + ",\"callbackType\":0}");
    }

    /** Signs in and waits until the dashboard has made the place's sensor the current module. */
    protected DashboardActivity signInToDashboard() {
        signIn();
        DashboardActivity dashboard = next(DashboardActivity.class);
        waitUntil(() -> App.getCurrentUser().getCurrentNewModule() != null);
        return dashboard;
    }

    /** Signs in on the app's own screen, then picks metric units and the blue theme on the system settings screen. */
    protected void signIn() {
        SignInActivity screen = start(SignInActivity.class);
        type(screen.findViewById(R.id.et_email), EMAIL);
        type(screen.findViewById(R.id.et_password), PASSWORD);
        screen.findViewById(R.id.bn_login).performClick();
        // The first calls of a run warm up the app's HTTP client, which can take a while on a busy machine.
        long end = System.currentTimeMillis() + 30_000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) idle(20);
        chooseUnits(R.id.layout_metric);
    }

    /** The next screen, once the app has started one (after an answer from the cloud or the sensor). */
    protected <T extends Activity> T nextStarted(Class<T> screen) {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(screen);
    }

    /** A call on the cloud as the owner; the answer must be a success (a JSON object, or empty). */
    protected JsonObject cloud(String method, String path, String json) {
        String body = cloudText(method, path, json);
        return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
    }

    /** The same call, answering the body as it came. */
    protected String cloudText(String method, String path, String json) {
        HttpResponse<String> r = send(method, path, token, json);
        assertTrue(r.body(), r.statusCode() / 100 == 2);
        return r.body();
    }
}
