// Stand-in for the ads SDK's native ad (the SDK is not served here): it holds the values given.
package c.e.b.b.i.a;

import android.graphics.drawable.Drawable;

import c.e.b.b.a.k;
import c.e.b.b.a.n.j;

public class z2 extends j {

    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String price;
    private final String store;
    private final Double stars;
    private final String advertiser;
    private final k videoController = new k();

    /** The icon, or null. */
    public Image c_4;

    public z2(String headline, String body, String callToAction, String price, String store,
              Double stars, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.stars = stars;
        this.advertiser = advertiser;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String g() {
        return price;
    }

    @Override
    public Double h() {
        return stars;
    }

    @Override
    public String i() {
        return store;
    }

    @Override
    public k j() {
        return videoController;
    }
}
