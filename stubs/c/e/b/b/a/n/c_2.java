// Stand-in for the ads SDK's native ad options and their builder (the SDK is not served here).
package c.e.b.b.a.n;

import c.e.b.b.a.l;

public class c_2 {

    /** The video options. */
    public final l d;

    c_2(l d) {
        this.d = d;
    }

    public static class a_2 {
        public l d;

        public c_2 a() {
            return new c_2(d);
        }
    }
}
