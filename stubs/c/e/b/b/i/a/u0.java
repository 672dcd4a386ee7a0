// Stand-in for the ads SDK's native ad options wrapper (the SDK is not served here).
package c.e.b.b.i.a;

import c.e.b.b.a.n.c_2;

public class u0 {

    public final c_2 a;

    public u0(c_2 a) {
        this.a = a;
    }
}
