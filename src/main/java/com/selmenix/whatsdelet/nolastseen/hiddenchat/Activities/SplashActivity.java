/*
 * Starts the watcher service and then the main screen, and finishes at once so pressing back from
 * the main screen does not return here.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities;

import android.content.Intent;
import android.os.Bundle;

import b.b.c.h;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Service.FileSystemObserverService;

/** Starts the media watcher service, then opens the main screen. */
public class SplashActivity extends h {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is started before the screen opens, but nothing waits for it to be running.
        startService(new Intent(this, FileSystemObserverService.class));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
