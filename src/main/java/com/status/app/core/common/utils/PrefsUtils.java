/*
 * Writes a boolean to the default shared preferences through one shared instance; apply makes the
 * change visible at once and saves it in the background.
 */
package com.status.app.core.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefsUtils {

    public static final PrefsUtils instance = new PrefsUtils();

    /** Stores the flag in the app's shared preferences. */
    public void savePreference(String key, boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
