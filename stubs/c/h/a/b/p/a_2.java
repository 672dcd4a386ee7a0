// Name adapter: the code's name for Universal Image Loader's BaseImageDownloader.
package c.h.a.b.p;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class a_2 extends BaseImageDownloader {

    public a_2(Context context) {
        super(context);
    }
}
