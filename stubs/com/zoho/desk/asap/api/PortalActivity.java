// Part of the Zoho Desk ASAP SDK stand-in (not served here): the screen that stands for the help
// portal, an outside service that cannot be reached here.
package com.zoho.desk.asap.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class PortalActivity extends Activity {

    public static final String EXTRA_SECTION = "section";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        String section = getIntent().getStringExtra(EXTRA_SECTION);
        text.setText(section == null ? "Help portal (offline stand-in)" : section + " (offline stand-in)");
        setContentView(text);
    }
}
