/*
 * Shows the settings screen, adding an up arrow only when the starting intent carries backButton
 * set to yes, and makes the up arrow act like back.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities;

import android.os.Bundle;

import b.b.c.h;

/** Settings; its content is not part of this program. Shows an up button when asked to. */
public class SettingNew extends h {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home screen puts backButton as the String "yes"
        if ("yes".equals(getIntent().getStringExtra("backButton"))) {
            // Calling equals on the literal means a missing extra, which getStringExtra returns as
            // null, simply skips this step.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegating to onBackPressed makes up and back behave alike; returning true reports the
        // up press as handled.
        onBackPressed();
        return true;
    }
}
