/*
 * Drives the Hub's guided electrical setup from the dashboard's "add a Hub" to the Hub search in
 * one test, tapping through each screen as an owner would. Each screen is reached from the
 * previous one's button, so the order of the clicks matters: the equipment, four safety videos
 * with a bottom sheet after the first, then the cable choice.
 */
package com.selmetia.flipr.features.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.OwnerTestCase;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.hubList.HubListActivity;
import com.selmetia.flipr.features.webview.WebViewActivity;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HubElectricalSetupTest extends OwnerTestCase {

    /** A18: from the dashboard's "add a Hub", the equipment, the safety steps, the cable, then the Hub search. */
    @Test
    public void guidedSetupForAFiltrationPumpWithThreeWiresLeadsToTheHubSearch() {
        DashboardActivity dashboard = signIn();
        dashboard.findViewById(R.id.layout_add_hub).performClick();
        HubElectricalSetupActivity setup = next(HubElectricalSetupActivity.class);
        // The setup screen keeps the place id in its companion object, and it must equal the
        // signed-in owner's place.
        assertEquals(placeId, HubElectricalSetupActivity.Companion.getPlace_id());

        setup.findViewById(R.id.cv_filtration_pump).performClick();
        // Lets the work posted by the tap run before the stored equipment and the title are read.
        advance(10);
        // Choosing the filtration pump stores 86 under select_equipment.
        assertEquals(86, SPUtil.getEquipParam(app, "select_equipment"));
        assertEquals("Filtration pump", text(setup.findViewById(R.id.tv_title)));
        setup.findViewById(R.id.bn_understood).performClick();

        Activity video1 = next(HubSetupVideo1Activity.class);
        video1.findViewById(R.id.bn_following).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.bn_next).performClick();
        // Next closes the sheet, and only then is the second video expected.
        assertTrue(!sheet.isShowing());
        next(HubSetupVideo2Activity.class).findViewById(R.id.bn_following).performClick();
        next(HubVideo3Activity.class).findViewById(R.id.bn_following).performClick();
        next(HubVideo4Activity.class).findViewById(R.id.bn_done).performClick();

        HubChooseCableActivity cable = next(HubChooseCableActivity.class);
        cable.findViewById(R.id.tv_doubt).performClick();
        // The doubt link opens a web page and the cable screen stays usable, so the three-cable
        // choice is still made on it.
        assertEquals(WebViewActivity.class.getName(), nextScreen());
        cable.findViewById(R.id.cv_three_cables).performClick();
        advance(10);
        cable.findViewById(R.id.bn_done).performClick();
        advance(10);
        cable.findViewById(R.id.bn_restored).performClick();
        next(HubListActivity.class);
    }
}
