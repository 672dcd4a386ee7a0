// Stand-in for the ads SDK's native ad loader (the SDK is not served here): no ad ever fills.
package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.i.a.i22;

public class c_2 implements b_2.Holder {

    private final i22 builder;

    public c_2(Context context, i22 builder) {
        this.builder = builder;
    }

    /** Loads an ad: the failure goes to the events listener set on the builder. */
    public void a(d_2 request) {
        b_2.failLater(this);
    }

    @Override
    public b_2 listener() {
        return builder.events == null ? null : builder.events.a;
    }
}
