/*
 * Stores each loaded native ad on the activity's nativeAd field, replacing any earlier one; the
 * exit dialog shows whatever that field holds when it opens.
 */
package app.hiddenchat.activities;

import c.e.b.b.a.n.j;
import c.e.b.b.i.a.i3;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;

/** Keeps the loaded native ad for the exit dialog. */
public class NativeAdLoadedListener implements i3.Listener {

    private final HomeActivity activity;

    public NativeAdLoadedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(j ad) {
        activity.nativeAd = ad;
    }
}
