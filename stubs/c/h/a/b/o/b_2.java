// Name adapter: the code's name for Universal Image Loader's FadeInBitmapDisplayer.
package c.h.a.b.o;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b_2 extends FadeInBitmapDisplayer {

    public b_2(int durationMillis) {
        super(durationMillis);
    }
}
