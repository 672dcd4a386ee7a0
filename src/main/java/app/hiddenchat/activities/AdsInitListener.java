/*
 * Receives the ads initialisation callback and does nothing with it; the HomeActivity passed to
 * the constructor is not kept.
 */
package app.hiddenchat.activities;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;

/** The ads SDK's initialisation is done: nothing for the app to do. */
public class AdsInitListener implements b.v.a_2.InitListener {

    public AdsInitListener(HomeActivity activity) {
    }

    @Override
    public void onInitializationComplete() {
    }
}
