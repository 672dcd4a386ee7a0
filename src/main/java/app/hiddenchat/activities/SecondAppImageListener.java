/*
 * Fills the second promoted-app tile once its image finishes loading, writing the drawable and the
 * title onto the HomeActivity's fields.
 */
package app.hiddenchat.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;

/** Shows the promoted app's image and title in tile 2 once the image has loaded. */
public class SecondAppImageListener extends SimpleImageLoadingListener {

    private final HomeActivity activity;

    public SecondAppImageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The drawable is also kept on the activity; giving it the resources makes it scale to the
        // screen's density.
        activity.drawable2 = new BitmapDrawable(activity.getResources(), loadedImage);
        activity.g2Image.setImageDrawable(activity.drawable2);
        // The title is set only here, on success, so a failed image load leaves tile 2 without its
        // text.
        activity.title2.setText(activity.title2Text);
    }
}
