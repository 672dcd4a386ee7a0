// Name adapter: the code's name for Universal Image Loader's ImageLoader. It hands on to the real one.
package c.h.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class d_2 extends ImageLoader {

    private static d_2 instance;

    /** The shared loader. */
    public static synchronized d_2 b() {
        // Keeps its own instance, apart from ImageLoader.getInstance's, so c configures only
        // loaders got here.
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** ImageLoader.init. */
    public void c(e_2 configuration) {
        init(configuration.configuration);
    }

    /** ImageLoader.loadImage. */
    public void d(String uri, c.h.a.b.m.e_2 targetSize, c_2 options, ImageLoadingListener listener) {
        loadImage(uri, targetSize, options.options, listener);
    }
}
