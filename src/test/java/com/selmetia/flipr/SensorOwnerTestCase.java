package com.selmetia.flipr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.signin.SignInActivity;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import standin.cloud.CloudServer;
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

    /** An activated account with one pool, made on the cloud; the phone says yes to Bluetooth and location. */
    protected void ownerWithPlace() {
        createAccount(EMAIL, PASSWORD, "Ana", "Durand");
        token = tokenOf(EMAIL, PASSWORD);
        JsonObject place = cloud("POST", "place",
                "{\"PrivateName\":\"Garden pool\",\"Volume\":40,\"Type\":{\"id\":1},\"City\":{\"Name\":\"Lyon\"}}");
        placeId = place.get("Id").getAsInt();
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
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        SystemSettingsActivity settings = next(SystemSettingsActivity.class);
        settings.findViewById(R.id.layout_metric).performClick();
        settings.findViewById(R.id.layout_blue).performClick();
        settings.findViewById(R.id.bn_next).performClick();
    }

    protected static String tokenOf(String email, String password) {
        String form = "grant_type=password&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8);
        return send(HttpRequest.newBuilder(URI.create(CloudServer.baseUrl() + "oauth2/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build()).get("access_token").getAsString();
    }

    /** A call on the cloud as the owner; the answer must be a success (a JSON object, or empty). */
    protected JsonObject cloud(String method, String path, String json) {
        return send(HttpRequest.newBuilder(URI.create(CloudServer.baseUrl() + path))
                .header("Content-Type", "application/json").header("Authorization", "bearer " + token)
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .build());
    }

    private static JsonObject send(HttpRequest request) {
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
            assertTrue(r.body(), r.statusCode() / 100 == 2);
            return r.body().isEmpty() || !r.body().startsWith("{") ? new JsonObject() : JsonParser.parseString(r.body()).getAsJsonObject();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
