// Stand-in for the ads SDK's video options and their builder (the SDK is not served here).
package c.e.b.b.a;

public class l {

    /** Start muted. */
    public final boolean a;

    l(boolean a) {
        this.a = a;
    }

    public static class a_2 {
        public boolean a;

        public l a() {
            return new l(a);
        }
    }
}
