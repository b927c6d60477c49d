package com.selmetia.flipr.features.updateApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;

import org.junit.Test;

public class UpdateAppTest extends AppTestCase {

    /** The prompt the splash opens when Play reports an update: Next leads to the store's page. */
    @Test
    public void updatePromptOpensTheStorePage() {
        UpdateApp u = start(UpdateApp.class, new Intent(app, UpdateApp.class).putExtra("status", 0));
        u.findViewById(R.id.bn_next).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
