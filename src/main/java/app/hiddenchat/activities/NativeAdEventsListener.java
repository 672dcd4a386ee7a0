/*
 * Logs a failed native ad load with its error code at warning level and does nothing else, so the
 * activity's nativeAd stays as it was.
 */
package app.hiddenchat.activities;

import android.util.Log;

import c.e.b.b.a.b_2;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;

/** The native ad loader's events: a failure is logged, and the exit dialog opens without an ad. */
public class NativeAdEventsListener extends b_2 {

    public NativeAdEventsListener(HomeActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.w("NativeAd", "Native ad failed to load: " + errorCode);
    }
}
