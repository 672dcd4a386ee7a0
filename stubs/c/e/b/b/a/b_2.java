// Stand-in for the ads SDK's ad listener (the SDK is not served here).
package c.e.b.b.a;

import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {

    /** The error code of a request that no ad fills. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The ad was closed. */
    public void b() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** Holds the listener that an ad has when its load is answered. */
    public interface Holder {
        b_2 listener();
    }

    /**
     * No ad ever fills: the failure reaches the ad's listener later, on the main thread, as the
     * real SDK answers asynchronously.
     */
    public static void failLater(final Holder ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                b_2 listener = ad.listener();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
