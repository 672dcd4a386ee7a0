// Stand-in for the ads SDK's native ad (the SDK is not served here).
package c.e.b.b.a.n;

import c.e.b.b.a.k;

public abstract class j {

    /** The advertiser. */
    public abstract String b();

    /** The body. */
    public abstract String c();

    /** The call to action. */
    public abstract String d();

    /** The headline. */
    public abstract String e();

    /** The price. */
    public abstract String g();

    /** The star rating. */
    public abstract Double h();

    /** The store. */
    public abstract String i();

    /** The video controller. */
    public abstract k j();
}
