// Stand-in for the ads SDK's ad request and its builder (the SDK is not served here).
package c.e.b.b.a;

import java.util.HashSet;
import java.util.Set;

public class d_2 {

    /** The test device ids. */
    public final Set<String> d = new HashSet<>();

    public static class a_2 {

        /** The request being built. */
        public final d_2 a = new d_2();

        /** Adds a test device. */
        public a_2 a(String testDeviceId) {
            a.d.add(testDeviceId);
            return this;
        }

        public d_2 b() {
            return a;
        }
    }
}
