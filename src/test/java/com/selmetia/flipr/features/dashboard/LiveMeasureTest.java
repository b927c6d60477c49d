package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertEquals;

import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;

import org.junit.Test;

import standin.device.FakeSensor;

/** A10 / B25: a live measurement read from the sensor, posted to the cloud and shown on the dashboard. */
public class LiveMeasureTest extends SensorOwnerTestCase {

    @Test
    public void dashboardReadsTheNewSensorAndShowsItsMeasure() {
        ownerWithPlace();
        FakeSensor sensor = pairedSensor("Flipr 00AB12C");
        sensor.setPh(7.4);
        signIn();
        DashboardActivity dashboard = next(DashboardActivity.class);
        waitUntil(() -> text(dashboard.findViewById(R.id.tv_ph_value)).equals("7.4"));
        assertEquals(7.4, cloud("GET", "modules/AB12C/survey/last", null).getAsJsonObject("PH").get("Value").getAsDouble(), 0.05);
    }
}
