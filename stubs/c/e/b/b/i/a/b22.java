// Stand-in for the ads SDK's client holder (the SDK is not served here).
package c.e.b.b.i.a;

public class b22 {

    public static final b22 j = new b22();

    /** The client API. */
    public final p12 b = new p12();
}
