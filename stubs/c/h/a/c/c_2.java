// Name adapter: the code's name for Universal Image Loader's log, L.
package c.h.a.c;

import android.util.Log;

import com.nostra13.universalimageloader.utils.L;

public final class c_2 {

    /** Logs the message at the given android.util.Log priority. */
    public static void c(int priority, Throwable t, String message) {
        // DEBUG and VERBOSE go out as info, and the Throwable is kept only from ERROR up, though L
        // has d for DEBUG.
        if (priority >= Log.ERROR) {
            L.e(t, message);
        } else if (priority == Log.WARN) {
            L.w(message);
        } else {
            L.i(message);
        }
    }
}
