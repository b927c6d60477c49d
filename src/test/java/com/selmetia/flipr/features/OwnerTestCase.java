package com.selmetia.flipr.features;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.signin.SignInActivity;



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

    /** A call to the cloud as the signed-in owner (or anonymous before signIn); the answer's body. */
    protected String call(String method, String path, String body) {
        return ok(method, path, token, body);
    }
}
