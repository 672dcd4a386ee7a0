// Stand-in for the ads SDK's initialisation (the SDK is not served here).
package b.v;

import android.content.Context;

public final class a_2 {

    public interface InitListener {
        void onInitializationComplete();
    }

    /** Initialises the ads SDK: the stand-in has nothing to set up and reports completion at once. */
    public static void r(Context context, InitListener listener) {
        listener.onInitializationComplete();
    }
}
