/*
 * Logs the end of the exit dialog ad's video at debug level; the activity passed to the
 * constructor is ignored.
 */
package app.hiddenchat.activities;

import android.util.Log;

import c.e.b.b.a.k;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;

/** The video events of the exit dialog's native ad. */
public class ExitAdVideoCallbacks extends k.VideoCallbacks {

    public ExitAdVideoCallbacks(HomeActivity activity) {
    }

    @Override
    public void onVideoEnd() {
        Log.d("NativeAd", "Exit dialog ad video ended");
    }
}
