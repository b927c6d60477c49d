package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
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

/**
 * A dashboard user: an activated account with names, a pool with a sensor that has sent one
 * measure (set up through the cloud's HTTP API), signed in through the app's sign-in screen and
 * its system settings screen (metric, blue), which lead to the dashboard.
 */
public abstract class DashboardTestCase extends AppTestCase {

    protected static final String EMAIL = "anna@example.com";
    protected static final String PASSWORD = "secret12";
    protected static final String SENSOR = "F3000123";
    /** 26.5 °C, pH 7.2 and 650 mV as the sensor sends them (F3 coding). */
    protected static final String MEASURE = "A801F0068A02";

    protected String token;
    protected int placeId;

    /** As {@link #newPoolWithSensor()}, by a user who has already seen the announcement of this version. */
    protected void poolWithSensor() {
        poolWithSensor(3600);
    }

    /** As {@link #poolWithSensor()}, with the measure taken that many seconds ago. */
    protected void poolWithSensor(long secondsAgo) {
        newPoolWithSensor(secondsAgo);
        cloud("PUT", "accounts/controls/announcement/1", null);
    }

    /** The account, its pool "Garden pool" with the sensor, and one measure taken an hour ago. */
    protected void newPoolWithSensor() {
        newPoolWithSensor(3600);
    }

    private void newPoolWithSensor(long secondsAgo) {
        createAccount(EMAIL, PASSWORD, "Anna", "Martin");
        token = signInOnCloud(EMAIL, PASSWORD);
        placeId = cloud("POST", "place", "{\"PrivateName\":\"Garden pool\",\"Volume\":40,\"Type\":{\"id\":1}}")
                .get("Id").getAsInt();
        cloud("POST", "modules/activate", "{\"Serial\":\"" + SENSOR + "\",\"PlaceId\":" + placeId + "}");
        postMeasure(MEASURE, System.currentTimeMillis() / 1000 - secondsAgo);
    }

    protected void postMeasure(String data, long seconds) {
        cloud("POST", "callback/newBluetooth/" + placeId,
                "{\"Device\":\"" + SENSOR + "\",\"Data\":\"" + data + "\",\"Time\":" + seconds + ",\"CallbackType\":0}");
    }

    /** Signs in through the app and chooses units and theme: the dashboard it opens, shown. */
    protected DashboardActivity signIn() {
        SignInActivity signIn = start(SignInActivity.class);
        type(signIn.findViewById(R.id.et_email), EMAIL);
        type(signIn.findViewById(R.id.et_password), PASSWORD);
        signIn.findViewById(R.id.bn_login).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        SystemSettingsActivity settings = next(SystemSettingsActivity.class);
        settings.findViewById(R.id.layout_metric).performClick();
        settings.findViewById(R.id.layout_blue).performClick();
        settings.findViewById(R.id.bn_next).performClick();
        DashboardActivity dashboard = next(DashboardActivity.class);
        // the last measure's date replaces the layout's label once the module summary is shown
        waitUntil(() -> text(dashboard.findViewById(R.id.tv_last_measure)).contains("/"));
        return dashboard;
    }

    /** A call to the cloud as the signed-in owner; the JSON object it answers (or null). */
    protected JsonObject cloud(String method, String path, String json) {
        String body = cloudText(method, path, json);
        return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null;
    }

    /** A call to the cloud as the signed-in owner; the body it answers. */
    protected String cloudText(String method, String path, String json) {
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(CloudServer.baseUrl() + path))
                    .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                    .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
            HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(r.body(), 200, r.statusCode());
            return r.body();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String signInOnCloud(String email, String password) {
        String form = "grant_type=password&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8);
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(CloudServer.baseUrl() + "oauth2/token"))
                    .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build(),
                    HttpResponse.BodyHandlers.ofString());
            return JsonParser.parseString(r.body()).getAsJsonObject().get("access_token").getAsString();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
