// Name adapter: the code's name for Universal Image Loader's DisplayImageOptions and its builder.
package c.h.a.b;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class c_2 {

    public final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    /** DisplayImageOptions.createSimple. */
    public static c_2 a() {
        return new c_2(DisplayImageOptions.createSimple());
    }

    /** DisplayImageOptions.Builder: the fields are handed on when b() builds. */
    public static class b_2 extends DisplayImageOptions.Builder {
        /** resetViewBeforeLoading */
        public boolean g;
        /** cacheInMemory */
        public boolean h;
        /** cacheOnDisk */
        public boolean i;
        /** imageScaleType */
        public c.h.a.b.m.d_2 j;
        /** delayBeforeLoading */
        public int l;
        /** considerExifParams */
        public boolean m;
        /** handler */
        public Handler r;

        /** bitmapConfig */
        public b_2 a(Bitmap.Config config) {
            bitmapConfig(config);
            return this;
        }

        /** displayer */
        public b_2 c(BitmapDisplayer displayer) {
            displayer(displayer);
            return this;
        }

        /** build */
        public c_2 b() {
            // Unset fields pass false, 0 or null, the Builder's own defaults, but j.scaleType is
            // read, so j must be set, unlike the Builder's default scale type.
            resetViewBeforeLoading(g).cacheInMemory(h).cacheOnDisk(i).imageScaleType(j.scaleType)
                    .delayBeforeLoading(l).considerExifParams(m).handler(r);
            return new c_2(build());
        }
    }
}
