/*
 * Hands the choice of folder entirely to the image loader library's StorageUtils and returns
 * whatever it picks.
 */
package app.hiddenchat.utils;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class CacheUtils {

    /** The app's folder for cached images. */
    public static File getCacheDirectory(Context context) {
        return StorageUtils.getCacheDirectory(context);
    }
}
