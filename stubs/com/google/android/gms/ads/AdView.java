// Stand-in for the ads SDK's banner view (the SDK is not served here): no ad ever fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import c.e.b.b.a.b_2;
import c.e.b.b.a.d_2;
import c.e.b.b.a.e_2;

public class AdView extends View implements b_2.Holder {

    private String adUnitId;
    private e_2 adSize;
    private b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: the failure reaches the listener that is set by the time it is answered. */
    public void a(d_2 request) {
        // Sends no request: the SDK's loadAd fetches an ad, while this only passes the view to
        // b_2.failLater.
        b_2.failLater(this);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public b_2 listener() {
        return listener;
    }
}
