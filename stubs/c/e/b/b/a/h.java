// Stand-in for the ads SDK's interstitial ad (the SDK is not served here): it never loads.
package c.e.b.b.a;

import android.content.Context;

public class h implements b_2.Holder {

    private String adUnitId;
    private b_2 listener;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad. */
    public void b(d_2 request) {
        b_2.failLater(this);
    }

    /** Is an ad loaded? */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad: none ever is. */
    public void f() {
    }

    /** Sets the ad listener. */
    public void c(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public b_2 listener() {
        return listener;
    }
}
