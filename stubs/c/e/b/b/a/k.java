// Stand-in for the ads SDK's video controller (the SDK is not served here).
package c.e.b.b.a;

public class k {

    private VideoCallbacks callbacks;

    /** The video events of an ad. */
    public abstract static class VideoCallbacks {
        public void onVideoEnd() {
        }
    }

    /** Has the ad video content? The stand-in's ads have none. */
    public boolean a() {
        return false;
    }

    public void b(VideoCallbacks callbacks) {
        // Never called in this stub; the SDK calls onVideoEnd when a video ends.
        this.callbacks = callbacks;
    }
}
