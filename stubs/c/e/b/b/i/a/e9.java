// Stand-in for the ads SDK's adapter creator (the SDK is not served here).
package c.e.b.b.i.a;

public class e9 {
}
