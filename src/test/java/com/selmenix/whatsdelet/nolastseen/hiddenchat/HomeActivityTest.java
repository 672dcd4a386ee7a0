package com.selmenix.whatsdelet.nolastseen.hiddenchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.hiddenchat.activities.NativeAdLoadedListener;
import app.hiddenchat.fragments.FirstTabFragment;
import app.hiddenchat.fragments.SecondTabFragment;
import c.e.b.b.i.a.z2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HowToActivity;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.SettingNew;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.SplashActivity;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.StatusSaverHomeActivity;
import com.selmenix.whatsdelete.unseen.viewdeletedmessages.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Class<?> nextStarted(HomeActivity activity) throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherActivityOpensHomeScreenWithItsButtons() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        for (int id : new int[] {R.id.menu_btn, R.id.how_to_use, R.id.statusSaver, R.id.whatsdelete, R.id.messaging, R.id.settings}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals("Status Saver", ((TextView) activity.findViewById(R.id.statusSaver)).getText().toString());
    }

    @Test
    public void bannerSitsInItsContainerAndItsFailedLoadHidesTheShimmer() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().get();
        ShimmerFrameLayout loader = activity.findViewById(R.id.ad_loader);
        AdView banner = (AdView) ((android.view.ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(activity.getString(R.string.bannerAd), banner.getAdUnitId());
        assertTrue(loader.isShimmerStarted());

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loader.isShimmerStarted());
        assertEquals(View.GONE, loader.getVisibility());
    }
}
