package com.selmetia.flipr.features.updateApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.Navigator;

import org.junit.Test;

public class UpdateAppTest extends AppTestCase {

    /** The prompt the splash opens when Play reports an update: Next leads to the store's page. */
    @Test
    public void updatePromptOpensTheStorePage() {
        Navigator.openUpdateApp(app, 0);
        UpdateApp u = next(UpdateApp.class);
        u.findViewById(R.id.bn_next).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
