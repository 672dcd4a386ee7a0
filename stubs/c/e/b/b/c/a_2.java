// Stand-in for the ads SDK's checks and logging (the SDK is not served here).
package c.e.b.b.c;

import android.util.Log;

public final class a_2 {

    private static final String TAG = "Ads";

    /** Throws a NullPointerException with the message when the reference is null. */
    public static <T> T o(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void u2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void m2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
