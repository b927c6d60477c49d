package com.selmetia.flipr.features.dashboard;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;


/**
 * A dashboard user whose pool has a sensor that has sent a measure: the account and the pool are
 * made on the cloud first (so a test can add to them before signing in), then the user signs in
 * through the app's sign-in and system settings screens (metric, blue), which lead to the dashboard.
 */
public abstract class DashboardTestCase extends PoolOwnerTestCase {

    protected static final String SENSOR = "F3000123";
    /** 26.5 °C, pH 7.2 and 650 mV as the sensor sends them (F3 coding). */
    protected static final String MEASURE = "A801F0068A02";

    /** As {@link #newPoolWithSensor()}, by a user who has already seen the announcement of this version. */
    protected void poolWithSensor() {
        poolWithSensor(3600);
    }

    /** As {@link #poolWithSensor()}, with the measure taken that many seconds ago. */
    protected void poolWithSensor(long secondsAgo) {
        newPoolWithSensor(secondsAgo);
        cloudText("PUT", "accounts/controls/announcement/1", null);
    }

    /** The account, its pool "Garden pool" with the sensor, and one measure taken an hour ago. */
    protected void newPoolWithSensor() {
        newPoolWithSensor(3600);
    }

    private void newPoolWithSensor(long secondsAgo) {
        createAccount(EMAIL, PASSWORD, "Ana", "Martin");
        token = tokenOf(EMAIL, PASSWORD);
        placeId = cloud("POST", "place", "{\"PrivateName\":\"Garden pool\",\"Volume\":40,\"Type\":{\"id\":1}}")
                .get("Id").getAsInt();
        cloud("POST", "modules/activate", "{\"Serial\":\"" + SENSOR + "\",\"PlaceId\":" + placeId + "}");
        postMeasure(MEASURE, System.currentTimeMillis() / 1000 - secondsAgo);
    }

    protected void postMeasure(String data, long seconds) {
        cloud("POST", "callback/newBluetooth/" + placeId,
                "{\"Device\":\"" + SENSOR + "\",\"Data\":\"" + data + "\",\"Time\":" + seconds + ",\"CallbackType\":0}");
    }

    /** Signs in through the app and chooses units and theme: the dashboard it opens, with the last measure shown. */
    protected DashboardActivity signIn() {
        login(EMAIL, PASSWORD);
        chooseUnits(R.id.layout_metric);
        DashboardActivity dashboard = next(DashboardActivity.class);
        // the last measure's date replaces the layout's label once the module summary is shown
        waitUntil(() -> text(dashboard.findViewById(R.id.tv_last_measure)).contains("/"));
        return dashboard;
    }

    /** A call to the cloud as the owner; the JSON object it answers (or null). */
    protected JsonObject cloud(String method, String path, String json) {
        String body = cloudText(method, path, json);
        return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null;
    }

    /** A call to the cloud as the owner; the body it answers. */
    protected String cloudText(String method, String path, String json) {
        return call(method, path, token, json);
    }
}
