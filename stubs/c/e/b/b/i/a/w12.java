// Stand-in for the ads SDK's native ad loader factory (the SDK is not served here).
package c.e.b.b.i.a;

import android.content.Context;

public class w12 {

    public w12(p12 clientApi, Context context, String adUnitId, e9 adapterCreator) {
    }

    /** Creates the native ad loader's builder. */
    public i22 b(Context context, boolean unused) {
        return new i22();
    }
}
