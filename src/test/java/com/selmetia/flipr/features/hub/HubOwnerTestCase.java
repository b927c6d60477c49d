package com.selmetia.flipr.features.hub;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.OwnerTestCase;
import com.selmetia.flipr.features.hubList.HubListActivity;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigActivity;

import standin.device.Devices;

/** The owner of a pool in the middle of installing a Hub, as the Hub screens leave them. */
public abstract class HubOwnerTestCase extends OwnerTestCase {

    /** Signs in, then "add a Hub" on the dashboard and a filtration pump: where the Hub search starts. */
    protected void chooseFiltrationPump() {
        signIn().findViewById(R.id.layout_add_hub).performClick();
        next(HubElectricalSetupActivity.class).findViewById(R.id.cv_filtration_pump).performClick();
        Devices.readyPhone(app);
    }

    /** As chooseFiltrationPump, then the Hub in range (already added) picked in the search: its Wi-Fi list opens. */
    protected ModuleConfigActivity registerHub() {
        chooseFiltrationPump();
        HubListActivity list = start(HubListActivity.class, new Intent(app, HubListActivity.class));
        advance(1000);
        RecyclerView rv = list.findViewById(R.id.rv_hub);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).findViewById(R.id.cv_hub).performClick();
        waitUntil(() -> ModuleConfigActivity.class.getName().equals(peekScreen()));
        return next(ModuleConfigActivity.class);
    }

    protected static void layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
    }
}
