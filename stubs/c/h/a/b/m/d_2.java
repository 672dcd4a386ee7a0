// Name adapter: the code's names for Universal Image Loader's ImageScaleType values.
package c.h.a.b.m;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum d_2 {
    /**
     * Offers only EXACTLY and NONE of ImageScaleType's values.
     */
    EXACTLY(ImageScaleType.EXACTLY),
    NONE(ImageScaleType.NONE);

    public final ImageScaleType scaleType;

    d_2(ImageScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
