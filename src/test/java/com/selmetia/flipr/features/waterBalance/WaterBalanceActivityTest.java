/*
 * Opens the water balance report from the dashboard's quick menu for a user signed in with a
 * chlorine pool, and checks what a user without the Plus subscription sees. The open helper waits
 * until the subscription flag in Hawk storage is set and the no-subscription layout is visible, so
 * each test starts from a settled screen. One test checks that the subscriber-only layouts and
 * actions stay hidden, that going through the subscribe dialog leaves the flag false, and that a
 * new strip test can still be started. The other writes true to the flag first and checks that the
 * screen sets it back to false.
 */
package com.selmetia.flipr.features.waterBalance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.PoolOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.stripTest.StripTestActivity;

import org.junit.Test;

/** B33: the water balance report is for Plus subscribers; nobody is subscribed here (B34, sharing it, needs the report). */
public class WaterBalanceActivityTest extends PoolOwnerTestCase {

    /**
     * Reaches the report as a user would: the quick menu, then the water balance entry in the
     * dialog it opens.
     */
    private WaterBalanceActivity open(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.iv_quick_menu).performClick();
        tapInDialog(R.id.tv_water_balance);
        WaterBalanceActivity report = next(WaterBalanceActivity.class);
        // Waiting for a non-null flag alone would pass at once in the second test, where true is
        // stored beforehand, so the visible offer layout is awaited as well.
        waitUntil(() -> Hawk.get("flipr_plus_subscription") != null && report.findViewById(R.id.layout_no_sub).getVisibility() == View.VISIBLE);
        return report;
    }

    @Test
    public void unsubscribedUserSeesTheOfferAndCanStillTestStrips() {
        WaterBalanceActivity report = open(signInWithPool(CHLORINE, "F3000123"));
        // Once the screen has loaded, the flag holds false, not null.
        assertEquals(false, Hawk.get("flipr_plus_subscription"));
        assertEquals(View.GONE, report.findViewById(R.id.layout_sub).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.layout_ai_report).getVisibility());
        // isShown is false when the view or any of its ancestors is not visible, so these checks
        // hold whichever layout hides the buttons.
        assertFalse(report.findViewById(R.id.tv_share_data).isShown());
        assertFalse(report.findViewById(R.id.tv_generate_ai_report).isShown());
        assertTrue(report.findViewById(R.id.tv_sub_to_flipr_plus).isShown());

        report.findViewById(R.id.tv_sub_to_flipr_plus).performClick();
        tapInDialog(R.id.bn_subscribe);
        // After idle(300), the checks below show that the subscribe dialog left the flag false and
        // the offer layout on screen.
        idle(300);
        assertEquals(false, Hawk.get("flipr_plus_subscription"));
        assertEquals(View.VISIBLE, report.findViewById(R.id.layout_no_sub).getVisibility());

        report.findViewById(R.id.tv_new_strip_test).performClick();
        next(StripTestActivity.class);
    }

    @Test
    public void aFlagLeftOnThePhoneDoesNotUnlockTheReport() {
        DashboardActivity dashboard = signInWithPool(CHLORINE, "F3000123");
        // True is stored before the report opens, so the false read at the end shows that the
        // screen overwrites the stored value rather than using it.
        Hawk.put("flipr_plus_subscription", true);
        WaterBalanceActivity report = open(dashboard);
        assertEquals(false, Hawk.get("flipr_plus_subscription"));
        assertEquals(View.GONE, report.findViewById(R.id.layout_ai_report).getVisibility());
    }
}
