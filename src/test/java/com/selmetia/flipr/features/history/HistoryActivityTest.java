package com.selmetia.flipr.features.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.dashboard.DashboardTestCase;

import org.junit.Test;

public class HistoryActivityTest extends DashboardTestCase {

    private HistoryActivity openHistory() {
        DashboardActivity dashboard = signIn();
        dashboard.findViewById(R.id.layout_water).performClick();
        HistoryActivity history = next(HistoryActivity.class);
        waitUntil(() -> history.metricsHourly != null && history.metricsDaily != null);
        advance(100);
        return history;
    }

    /** A32: the water temperature graph of the last 72 hours shows the stored measures. */
    @Test
    public void temperatureGraphShowsTheStoredMeasures() {
        poolWithSensor();
        postMeasure("B801F0068A02", System.currentTimeMillis() / 1000 - 5 * 3600); // 27.5 °C
        HistoryActivity history = openHistory();
        assertEquals(2, history.metricsHourly.size());
        assertTrue(history.metricsDaily.size() >= 1);
        assertEquals(View.GONE, history.findViewById(R.id.no_data_text).getVisibility());
    }

    /** A measure older than both spans (72 hours, 730 days) leaves the graphs empty: the no-data text shows. */
    @Test
    public void measuresOlderThanTheSpansShowNoData() {
        poolWithSensor(3 * 365 * 24 * 3600L);
        HistoryActivity history = openHistory();
        assertEquals(0, history.metricsHourly.size());
        assertEquals(View.VISIBLE, history.findViewById(R.id.no_data_text).getVisibility());
    }
}
