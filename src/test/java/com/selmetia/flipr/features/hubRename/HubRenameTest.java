package com.selmetia.flipr.features.hubRename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.hub.HubOwnerTestCase;
import com.selmetia.flipr.features.hub.HubSuccessActivity;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.device.Devices;

public class HubRenameTest extends HubOwnerTestCase {

    /** The naming step as the Wi-Fi step opens it, for the Hub just registered. */
    private HubRenameActivity openRename() {
        Devices.addHub("H0042");
        registerHub();
        return start(HubRenameActivity.class, new Intent(app, HubRenameActivity.class).putExtra("serial", "H0042"));
    }

    /** A21: the name is stored for the Hub's equipment; the success screen leads to the dashboard. */
    @Test
    public void namedHubIsStoredAndSetupEndsOnTheDashboard() {
        HubRenameActivity rename = openRename();
        type(rename.findViewById(R.id.et_name), "  Pool pump ");
        rename.findViewById(R.id.bn_validate).performClick();
        waitUntil(() -> HubSuccessActivity.class.getName().equals(peekScreen()));
        String hubs = call("GET", "hub/Place/" + placeId + "/AllHubs", null);
        assertTrue(hubs, hubs.contains("\"Pool pump\""));

        next(HubSuccessActivity.class).findViewById(R.id.bn_configuration).performClick();
        assertFalse(SPUtil.getDashboardPlaceShow(app));
        assertEquals(DashboardActivity.class.getName(), nextScreen());
    }

    /** An empty name: the cloud's refusal is shown and the setup stays on this step. */
    @Test
    public void emptyNameIsRefusedAndShown() {
        HubRenameActivity rename = openRename();
        ShadowToast.reset();
        rename.findViewById(R.id.bn_validate).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
    }
}
