// Name adapter: the code's name for Universal Image Loader's WeakMemoryCache.
package c.h.a.a.b.b;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class b_2 extends WeakMemoryCache {
}
