/*
 * Fills the first promoted-app tile once its image finishes loading, writing the drawable and the
 * title onto the HomeActivity's fields.
 */
package app.hiddenchat.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;

/** Shows the promoted app's image and title in tile 1 once the image has loaded. */
public class FirstAppImageListener extends SimpleImageLoadingListener {

    private final HomeActivity activity;

    public FirstAppImageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The drawable is also kept on the activity; giving it the resources makes it scale to the
        // screen's density.
        activity.drawable1 = new BitmapDrawable(activity.getResources(), loadedImage);
        activity.g1Image.setImageDrawable(activity.drawable1);
        // The title is set only here, on success, so a failed image load leaves tile 1 without its
        // text.
        activity.title1.setText(activity.title1Text);
    }
}
