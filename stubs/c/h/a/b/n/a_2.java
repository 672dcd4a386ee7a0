// Name adapter: the code's name for Universal Image Loader's BaseImageDecoder.
package c.h.a.b.n;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public class a_2 extends BaseImageDecoder {

    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
