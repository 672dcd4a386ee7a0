// Name adapter: the code's name for Universal Image Loader's ImageLoaderConfiguration and its builder.
package c.h.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public class e_2 {

    public final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** ImageLoaderConfiguration.Builder: the fields are handed on when a() builds. */
    public static class b_2 extends ImageLoaderConfiguration.Builder {
        /** diskCacheExtraOptions: maximum width, height and processor */
        public int b;
        public int c_4;
        public BitmapProcessor d;
        /** memoryCacheSize */
        public int k;
        /** memoryCache */
        public MemoryCache n;
        /** diskCache */
        public DiskCache o;
        /** diskCacheFileNameGenerator */
        public FileNameGenerator p;
        /** imageDownloader */
        public ImageDownloader q;
        /** imageDecoder */
        public ImageDecoder r;
        /** defaultDisplayImageOptions */
        public c_2 s;
        /** writeDebugLogs */
        public boolean t;

        public b_2(Context context) {
            super(context);
        }

        /** diskCacheSize */
        public b_2 b(int maxSize) {
            diskCacheSize(maxSize);
            return this;
        }

        /** diskCache */
        public b_2 c(DiskCache diskCache) {
            // Only kept until a() builds, whereas the Builder's diskCache setter applies at once.
            o = diskCache;
            return this;
        }

        /** diskCacheFileCount */
        public b_2 d(int maxFileCount) {
            diskCacheFileCount(maxFileCount);
            return this;
        }

        /** memoryCacheSizePercentage */
        public b_2 e(int percentage) {
            memoryCacheSizePercentage(percentage);
            return this;
        }

        /** threadPoolSize */
        public b_2 f(int threadPoolSize) {
            threadPoolSize(threadPoolSize);
            return this;
        }

        /** threadPriority */
        public b_2 g(int threadPriority) {
            threadPriority(threadPriority);
            return this;
        }

        /** build */
        public e_2 a() {
            diskCacheExtraOptions(b, c_4, d);
            if (k != 0) {
                memoryCacheSize(k);
            }
            // These always run, so an option set through the Builder's own setter is replaced by
            // its field, null when unset, and null lets build pick the library default.
            memoryCache(n).diskCache(o).diskCacheFileNameGenerator(p).imageDownloader(q).imageDecoder(r);
            if (s != null) {
                defaultDisplayImageOptions(s.options);
            }
            if (t) {
                writeDebugLogs();
            }
            return new e_2(build());
        }
    }
}
