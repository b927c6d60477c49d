/*
 * Checks that the tour of what is new, which a fresh pool's dashboard opens, is acknowledged on
 * the cloud: after four Next taps it finishes, and the cloud's check no longer answers true.
 */
package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertFalse;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.updateApplication.UpdateApp;

import org.junit.Test;

public class AnnouncementTest extends DashboardTestCase {

    /** A15/B4: the dashboard opens the tour of what is new; its last Next acknowledges the announcement. */
    @Test
    public void tourOfWhatIsNewAcknowledgesTheAnnouncement() {
        newPoolWithSensor();
        signIn();
        UpdateApp tour = next(UpdateApp.class);
        // Each of the four taps is followed by 100 ms of clock time so the page change completes.
        for (int page = 1; page <= 4; page++) {
            tour.findViewById(R.id.bn_next).performClick();
            advance(100);
        }
        waitUntil(tour::isFinishing);
        assertFalse(announcementPending());
    }

    private boolean announcementPending() {
        return cloudText("GET", "accounts/controls/announcement/check", null).equals("true");
    }
}
