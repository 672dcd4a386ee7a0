/*
 * Robolectric tests of the home screen: the launch, the banner placeholder, the exit dialog with
 * and without a native ad, the side drawer, the buttons that open other screens, the rating
 * dialog's two outcomes and the reset of the tabs' static data on close. Most tests build a fully
 * set-up activity and check either the intents it starts, read through the activity shadow, or the
 * dialogs it shows, read through the dialog shadows.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views can report isShown.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Class<?> nextStarted(HomeActivity activity) throws ClassNotFoundException {
        // Each call removes one intent from the shadow's record, so reading right after each click
        // returns that click's intent; the name is resolved so tests compare Class objects.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherActivityOpensHomeScreenWithItsButtons() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent must resolve to the home screen, so this checks the app's launcher
        // entry and not just the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // isShown is true only when the view and all its ancestors are visible and attached.
        for (int id : new int[] {R.id.menu_btn, R.id.how_to_use, R.id.statusSaver, R.id.whatsdelete, R.id.messaging, R.id.settings}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals("Status Saver", ((TextView) activity.findViewById(R.id.statusSaver)).getText().toString());
    }

    @Test
    public void bannerSitsInItsContainerAndItsFailedLoadHidesTheShimmer() {
        // Only create is run, so the shimmer is observed before the main looper has handled
        // anything.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().get();
        ShimmerFrameLayout loader = activity.findViewById(R.id.ad_loader);
        // The banner is read as the first child of its container and must carry the banner ad unit
        // id from the resources.
        AdView banner = (AdView) ((android.view.ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(activity.getString(R.string.bannerAd), banner.getAdUnitId());
        assertTrue(loader.isShimmerStarted());

        // Running the looper's pending tasks lets the banner load end; the shimmer must then be
        // stopped and gone, as BannerAdEventsListener does for failure and success alike.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loader.isShimmerStarted());
        assertEquals(View.GONE, loader.getVisibility());
    }

    @Test
    public void backOpensTheExitDialogWhoseNoClosesItAndOkFinishes() {
        HomeActivity activity = home();
        // Back does not finish the screen directly; it shows the exit dialog.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The no button dismisses the dialog and leaves the activity running.
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back shows a new dialog; the newest one is read again, and its ok button must
        // finish the activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).findViewById(R.id.ok_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogShowsTheLoadedNativeAd() {
        HomeActivity activity = home();
        // Calling the loaded listener directly puts an ad on the activity without any network
        // load, before back opens the dialog.
        new NativeAdLoadedListener(activity).onUnifiedNativeAdLoaded(new z2("Headline", "Body", "Install", "Free", "Store", null, null));
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();

        int[] shown = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store};
        String[] texts = {"Headline", "Body", "Install", "Free", "Store"};
        // The five text views must show the ad's strings in this order and be visible.
        for (int i = 0; i < shown.length; i++) {
            TextView view = dialog.findViewById(shown[i]);
            assertEquals(texts[i], view.getText().toString());
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        // Icon, stars and advertiser are expected hidden for this ad.
        for (int id : new int[] {R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }
    }

    private static void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms advance the clock 960 ms; computeScroll moves the drawer's slide
        // forward on each step, since nothing draws frames here.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void menuButtonOpensTheDrawerWhoseItemRunsItsActionAndCloses() throws Exception {
        HomeActivity activity = home();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The menu button must open the drawer on the END side.
        activity.findViewById(R.id.menu_btn).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Choosing the status saver item must start its screen and close the drawer.
        navigation.getMenu().performIdentifierAction(R.id.statusSaver, 0);
        settle(drawer);
        assertEquals(StatusSaverHomeActivity.class, nextStarted(activity));
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        // The rate item must show a dialog that contains the rating bar.
        navigation.getMenu().performIdentifierAction(R.id.rate, 0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));
    }

    @Test
    public void buttonsStartTheirScreensAndSettingsShowsItsUpButton() throws Exception {
        HomeActivity activity = home();
        // buttons and screens pair by index; the direct chat screen has its own HomeActivity
        // class, so it is named in full.
        int[] buttons = {R.id.how_to_use, R.id.statusSaver, R.id.whatsdelete, R.id.messaging};
        Class<?>[] screens = {HowToActivity.class, StatusSaverHomeActivity.class, SplashActivity.class,
                com.selmenix.whatsdelet.nolastseen.hiddenchat.DirectChat.activities.HomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], nextStarted(activity));
        }
        // Settings is checked apart: its intent is reused to build SettingNew, which must show the
        // up arrow, while one built from a plain intent must not.
        activity.findViewById(R.id.settings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingNew.class.getName(), settings.getComponent().getClassName());

        ActionBar withUp = Robolectric.buildActivity(SettingNew.class, settings).setup().get().getSupportActionBar();
        assertTrue((withUp.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ActionBar withoutUp = Robolectric.buildActivity(SettingNew.class).setup().get().getSupportActionBar();
        assertEquals(0, withoutUp.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    private static void rate(float stars) {
        // Acts on the newest dialog: it sets the stars and then presses submit.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(stars);
        rating.findViewById(R.id.submit).performClick();
    }

    @Test
    public void lowRatingMailsFeedbackAndHighRatingOpensTheStorePage() {
        HomeActivity activity = home();
        // A fake mail activity that accepts SENDTO with the mailto scheme is registered, so the
        // feedback intent has an app to go to.
        ComponentName mailApp = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);

        // Here the rating dialog is reached through the exit dialog's rate button.
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).findViewById(R.id.rate_btn).performClick();
        // Three stars must give a chooser wrapping the mail intent, aimed at the fake package,
        // with the feedback address first and the subject built from the app name.
        rate(3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.example.mail", mail.getPackage());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.app_name) + " FeedBack", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // showRatingDialog opens the dialog directly; four stars must instead open the app's own
        // store page with ACTION_VIEW, so the split lies between 3 and 4.
        activity.showRatingDialog();
        rate(4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void closingTheHomeScreenResetsBothTabs() {
        // setup and then destroy run the activity's whole life, and its end must null both
        // cachedData fields and set isLoaded back to false.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Both tabs are first given data and marked loaded, so the reset can be seen.
        FirstTabFragment.cachedData = SecondTabFragment.cachedData = new Object();
        FirstTabFragment.isLoaded = SecondTabFragment.isLoaded = Boolean.TRUE;
        controller.destroy();
        assertNull(FirstTabFragment.cachedData);
        assertNull(SecondTabFragment.cachedData);
        assertFalse(FirstTabFragment.isLoaded);
        assertFalse(SecondTabFragment.isLoaded);
    }
}
