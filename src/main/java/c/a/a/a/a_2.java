/*
 * Gathers one-line view steps for the banner and for the exit dialog's native ad. The native ad
 * helpers assume an order: E and D register views by id on the UnifiedNativeAdView, and I, L, M,
 * N, O, B and C then read those registered views back. A view that was never registered comes back
 * null, and setting its visibility throws NullPointerException, so registration must come first.
 */
package c.a.a.a;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.e.b.b.a.d_2;
import c.e.b.b.a.n.j;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Small static helpers of the home screen's banner and of the exit dialog's native ad view.
 */
public final class a_2 {

    /** Puts the banner into its container and returns a new request builder. */
    public static d_2.a_2 P(FrameLayout container, AdView adView) {
        // Adding before returning makes the banner the first child of an empty container; a view
        // that already has a parent makes addView throw IllegalStateException.
        container.addView(adView);
        return new d_2.a_2();
    }

    /**
     * Fills a fresh DisplayMetrics from the display, so callers get its size and density without
     * keeping any shared object.
     */
    public static DisplayMetrics x(Display display) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }

    /** Registers the media, headline, body and call-to-action views on the native ad view. */
    public static void E(UnifiedNativeAdView nativeView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        // Each findViewById searches only the native view's own tree, so an id that is not inside
        // it registers null for that slot.
        nativeView.setMediaView(mediaView);
        nativeView.setHeadlineView(nativeView.findViewById(headlineId));
        nativeView.setBodyView(nativeView.findViewById(bodyId));
        nativeView.setCallToActionView(nativeView.findViewById(callToActionId));
    }

    /** Registers the icon, price, star-rating and store views on the native ad view. */
    public static void D(UnifiedNativeAdView nativeView, int iconId, int priceId, int starsId, int storeId) {
        // As in E, the ids are looked up under nativeView, and a missing id leaves that slot null.
        nativeView.setIconView(nativeView.findViewById(iconId));
        nativeView.setPriceView(nativeView.findViewById(priceId));
        nativeView.setStarRatingView(nativeView.findViewById(starsId));
        nativeView.setStoreView(nativeView.findViewById(storeId));
    }

    /** Registers the advertiser view and returns the headline view. */
    public static View I(UnifiedNativeAdView nativeView, int advertiserId) {
        // Returning the headline after registering the advertiser lets a caller chain both steps;
        // it yields null unless E has already run.
        nativeView.setAdvertiserView(nativeView.findViewById(advertiserId));
        return nativeView.getHeadlineView();
    }

    /** Shows the ad's headline and returns its body. */
    public static String j(j ad, TextView headlineView) {
        headlineView.setText(ad.e());
        return ad.c();
    }

    /**
     * L, M, N and O all go through show: they change the registered view's visibility and hand the
     * same view back, so the caller can cast it and fill it in.
     */
    public static View L(UnifiedNativeAdView nativeView, int visibility) {
        return show(nativeView.getBodyView(), visibility);
    }

    public static View M(UnifiedNativeAdView nativeView, int visibility) {
        return show(nativeView.getCallToActionView(), visibility);
    }

    public static View N(UnifiedNativeAdView nativeView, int visibility) {
        return show(nativeView.getPriceView(), visibility);
    }

    public static View O(UnifiedNativeAdView nativeView, int visibility) {
        return show(nativeView.getStoreView(), visibility);
    }

    /**
     * The drawable goes to the iconView argument while the visibility goes to the icon view D
     * registered; these are two separate views unless the caller passes the registered one.
     */
    public static void B(ImageView iconView, Drawable drawable, UnifiedNativeAdView nativeView, int visibility) {
        iconView.setImageDrawable(drawable);
        nativeView.getIconView().setVisibility(visibility);
    }

    public static void C(j ad, TextView advertiserView, UnifiedNativeAdView nativeView, int visibility) {
        advertiserView.setText(ad.b());
        nativeView.getAdvertiserView().setVisibility(visibility);
    }

    /**
     * Returns the very view it was given; a null view throws NullPointerException on
     * setVisibility.
     */
    private static View show(View view, int visibility) {
        view.setVisibility(visibility);
        return view;
    }
}
