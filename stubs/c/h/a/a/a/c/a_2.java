// Name adapter: the code's name for Universal Image Loader's HashCodeFileNameGenerator.
package c.h.a.a.a.c;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class a_2 extends HashCodeFileNameGenerator {
}
