// Name adapter: the code's name for Universal Image Loader's ImageSize.
package c.h.a.b.m;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class e_2 extends ImageSize {

    public e_2(int width, int height) {
        super(width, height);
    }
}
