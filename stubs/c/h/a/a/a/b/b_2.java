// Name adapter: the code's name for Universal Image Loader's UnlimitedDiskCache.
package c.h.a.a.a.b;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

public class b_2 extends UnlimitedDiskCache {

    public b_2(File cacheDir) {
        super(cacheDir);
    }
}
