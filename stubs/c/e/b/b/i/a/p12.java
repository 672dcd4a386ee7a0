// Stand-in for the ads SDK's client API (the SDK is not served here).
package c.e.b.b.i.a;

public class p12 {
}
