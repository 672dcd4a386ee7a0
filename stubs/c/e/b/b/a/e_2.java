// Stand-in for the ads SDK's ad size (the SDK is not served here).
package c.e.b.b.a;

import android.content.Context;

public class e_2 {

    /** The width in dp. */
    public final int width;

    private e_2(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static e_2 a(Context context, int width) {
        // Keeps only the width; the SDK's adaptive size also has a height.
        return new e_2(width);
    }
}
