// Stand-in for the ads SDK's native ad loaded listener wrapper (the SDK is not served here).
package c.e.b.b.i.a;

import c.e.b.b.a.n.j;

public class i3 {

    public interface Listener {
        void onUnifiedNativeAdLoaded(j ad);
    }

    public final Listener a;

    public i3(Listener a) {
        this.a = a;
    }
}
