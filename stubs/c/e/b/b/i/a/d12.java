// Stand-in for the ads SDK's ad listener wrapper (the SDK is not served here).
package c.e.b.b.i.a;

import c.e.b.b.a.b_2;

public class d12 {

    public final b_2 a;

    public d12(b_2 a) {
        this.a = a;
    }
}
