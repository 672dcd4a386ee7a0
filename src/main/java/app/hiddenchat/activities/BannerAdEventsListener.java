/*
 * Hides the home screen's shimmer placeholder when the banner's load ends, whichever way it ends,
 * by reaching into the activity's adLoader field.
 */
package app.hiddenchat.activities;

import android.view.View;

import c.e.b.b.a.b_2;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;

/** Once the banner has loaded or failed, the shimmer placeholder stops and is hidden. */
public class BannerAdEventsListener extends b_2 {

    private final HomeActivity activity;

    public BannerAdEventsListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        hidePlaceholder();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        hidePlaceholder();
    }

    /**
     * Stops the animation before hiding the view; both callbacks route here, so either outcome
     * leaves the placeholder stopped and gone.
     */
    private void hidePlaceholder() {
        activity.adLoader.stopShimmer();
        activity.adLoader.setVisibility(View.GONE);
    }
}
