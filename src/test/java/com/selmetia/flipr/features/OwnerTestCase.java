package com.selmetia.flipr.features;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.signin.SignInActivity;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import standin.cloud.CloudServer;

/**
 * Tests of the devices' screens start from an owner of one pool who signed in through the app: an
 * activated account, a place made on the cloud, units and theme as the system-settings screen
 * stores them, the "what's new" tour seen, then the sign-in screen, which opens the dashboard.
 */
public abstract class OwnerTestCase extends AppTestCase {

    protected static final String EMAIL = "owner@example.com";
    protected static final String PASSWORD = "Secret123";

    /** The id of the owner's pool on the cloud. */
    protected int placeId;
    /** The owner's bearer token, for calls a test makes straight to the cloud. */
    protected String token;

    /** Signs the owner of "Home pool" in; the dashboard is opened and has selected the pool. */
    protected DashboardActivity signIn() {
        createAccount(EMAIL, PASSWORD, "Ana", "Lopez");
        token = tokenOf(EMAIL, PASSWORD);
        JsonObject place = JsonParser.parseString(call("POST", "place",
                "{\"PrivateName\":\"Home pool\",\"Volume\":40,\"Type\":{\"Id\":1}}")).getAsJsonObject();
        placeId = place.get("Id").getAsInt();
        call("PUT", "accounts/controls/announcement/1", null); // the "what's new" tour already seen

        SignInActivity signIn = start(SignInActivity.class);
        Hawk.put("system", "metric");
        Hawk.put("theme", "blue");
        type(signIn.findViewById(R.id.et_email), EMAIL);
        type(signIn.findViewById(R.id.et_password), PASSWORD);
        signIn.findViewById(R.id.bn_login).performClick();
        waitUntil(() -> Hawk.get("places_list") != null);
        DashboardActivity dashboard = next(DashboardActivity.class);
        waitUntil(() -> Hawk.get("select_place_id") != null);
        return dashboard;
    }

    /** A bearer token for the account, as the cloud gives it at sign-in. */
    protected String tokenOf(String email, String password) {
        String saved = token;
        token = null;
        String t = JsonParser.parseString(call("POST", "oauth2/token", "grant_type=password&username="
                + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password=" + password)).getAsJsonObject()
                .get("access_token").getAsString();
        token = saved;
        return t;
    }

    /** The class name of the next screen the app started, left in place for next(); or null. */
    protected String peekScreen() {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A call to the cloud as the signed-in owner (or anonymous before signIn); the answer's body. */
    protected String call(String method, String path, String body) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(CloudServer.baseUrl() + path))
                .header("Content-Type", body != null && body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "bearer " + token);
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(r.body(), 200, r.statusCode());
            return r.body();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
