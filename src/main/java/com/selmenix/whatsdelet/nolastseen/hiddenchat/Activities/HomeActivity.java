/*
 * Builds the app's home screen: a side drawer, buttons that open the other screens, a rating
 * dialog, and an exit dialog that can show a native ad. onCreate wires the buttons and starts the
 * interstitial, banner and native ad requests. If a network connection is found, it also
 * configures an image loader and starts ImageLinksTask. That task downloads a list of apps, keeps
 * the first three, stores their titles and package names in fields, and starts loading their
 * images, after which the three tiles open store pages. Pressing back either calls f() on the
 * interstitial or opens the exit dialog, and the exit dialog leads to closing, rating or staying.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.c.h;

import c.e.b.b.a.d_2;
import c.e.b.b.a.e_2;
import c.e.b.b.a.k;
import c.e.b.b.a.l;
import c.e.b.b.a.n.c_2;
import c.e.b.b.a.n.j;
import c.e.b.b.i.a.b22;
import c.e.b.b.i.a.d12;
import c.e.b.b.i.a.e9;
import c.e.b.b.i.a.i22;
import c.e.b.b.i.a.i3;
import c.e.b.b.i.a.p12;
import c.e.b.b.i.a.u0;
import c.e.b.b.i.a.w12;
import c.e.b.b.i.a.z2;

import app.hiddenchat.activities.AdsInitListener;
import app.hiddenchat.activities.BannerAdEventsListener;
import app.hiddenchat.activities.ExitAdVideoCallbacks;
import app.hiddenchat.activities.FirstAppImageListener;
import app.hiddenchat.activities.NativeAdEventsListener;
import app.hiddenchat.activities.NativeAdLoadedListener;
import app.hiddenchat.activities.SecondAppImageListener;
import app.hiddenchat.activities.ThirdAppImageListener;
import app.hiddenchat.fragments.FirstTabFragment;
import app.hiddenchat.fragments.SecondTabFragment;
import app.hiddenchat.models.AppLink;
import app.hiddenchat.utils.CacheUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.selmenix.whatsdelete.unseen.viewdeletedmessages.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen activity. It is its own drawer listener and its own click listener for the three
 * promoted-app tiles. Most state lives in public fields that onCreate, ImageLinksTask and the
 * dialogs fill in step by step.
 */
public class HomeActivity extends h implements NavigationView.OnNavigationItemSelectedListener,View.OnClickListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    /**
     * Created in onCreate with the interstitial unit id from resources. onBackPressed relies on
     * it, so it must not be null by the time back is pressed.
     */
    public c.e.b.b.a.h interstitialAd ;
    public ImageView menuBtn;

    public ImageView howToUseBtn;

    /**
     * Placeholder view for the ad area; its shimmer is started in onCreate, and no code in this
     * class stops it.
     */
    public ShimmerFrameLayout adLoader;

    /**
     * Read only by showExitDialog; while it is null, the exit dialog is shown with no ad in it.
     */
    public j nativeAd;


    /**
     * Sets up the layout, the drawer and the button listeners, then the ad requests, then the
     * promoted-apps section. The promoted-apps section depends on connectivity, so its views and
     * listeners are only set up when a network is active or connecting.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //To show icons in the navigation menu
        navigationView.setItemIconTintList(null);

        menuBtn=findViewById(R.id.menu_btn);
        howToUseBtn=findViewById(R.id.how_to_use);
        adLoader = findViewById(R.id.ad_loader);
        // The shimmer runs until something else replaces or hides the placeholder.
        adLoader.startShimmer();

        //Opens navigation drawer
        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });


        //Launch how to use activity
        howToUseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, HowToActivity.class));
            }
        });

        //Launch status saver
        findViewById(R.id.statusSaver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, StatusSaverHomeActivity.class);
                startActivity(intent);
            }
        });

        //Launch WhatsDelete
        findViewById(R.id.whatsdelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent=new Intent(HomeActivity.this,SplashActivity.class);
                    startActivity(intent);
            }
        });

        //Launch Messaging
        findViewById(R.id.messaging).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent=new Intent(HomeActivity.this, com.selmenix.whatsdelet.nolastseen.hiddenchat.DirectChat.activities.HomeActivity.class);
                    startActivity(intent);
            }
        });

        //Launch Setting
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeActivity.this, SettingNew.class);
                i.putExtra("backButton", "yes");
                startActivity(i);

            }
        });


        // The unit id is set with d(...) before loadInterstitial sends its first request, so the
        // request goes out with that id already in place.
        interstitialAd=new c.e.b.b.a.h(this);
        interstitialAd.d(getResources().getString(R.string.intrestialAd));
        loadInterstitial();
        b.v.a_2.r(this, new AdsInitListener(this));
        bannerAd();

        //Native ad shown in the exit dialog
        String nativeAdUnitId = getResources().getString(R.string.nativeID);
        c.e.b.b.c.a_2.o(this, "context cannot be null");
        p12 clientApi = b22.j.b;
        e9 adapterCreator = new e9();
        // Builds the native ad loader for the exit dialog. The loaded-ad listener, the options and
        // the event listener are each added in their own try block, so one RemoteException is
        // logged and does not stop the other steps.
        i22 adLoaderBuilder = (i22) new w12(clientApi, this, nativeAdUnitId, adapterCreator).b(this, false);
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        try {
            adLoaderBuilder.l3(new i3(nativeAdLoadedListener));
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.u2("Failed to add google native ad listener", e);
        }
        // Sets field a on the video options builder to true; these options are then placed in the
        // native ad options as field d.
        l.a_2 videoOptionsBuilder = new l.a_2();
        videoOptionsBuilder.a = true;
        l videoOptions = videoOptionsBuilder.a();
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.d = videoOptions;
        c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            adLoaderBuilder.n1(new u0(nativeAdOptions));
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.u2("Failed to specify native ad options", e);
        }
        NativeAdEventsListener nativeAdEventsListener = new NativeAdEventsListener(this);
        try {
            adLoaderBuilder.w0(new d12(nativeAdEventsListener));
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.u2("Failed to set AdListener.", e);
        }
        // If s1() throws, nativeAdLoader stays null and the guard below skips the request, so the
        // exit dialog then shows no ad.
        c.e.b.b.a.c_2 nativeAdLoader;
        try {
            nativeAdLoader = new c.e.b.b.a.c_2(this, adLoaderBuilder.s1());
        } catch (RemoteException e) {
            c.e.b.b.c.a_2.m2("Failed to build AdLoader.", e);
            nativeAdLoader = null;
        }
        // Collects the values from the resource strings, plus one literal, into the request
        // builder; b() then builds the request handed to the native loader.
        d_2.a_2 nativeRequestBuilder = new d_2.a_2();
        nativeRequestBuilder.a(getResources().getString(R.string.vicky_s8));
        nativeRequestBuilder.a(getResources().getString(R.string.zegar_device));
        nativeRequestBuilder.a(getResources().getString(R.string.test_device_j5));
        nativeRequestBuilder.a(getResources().getString(R.string.vicky_s8));
        nativeRequestBuilder.a(getResources().getString(R.string.test_device_white));
        nativeRequestBuilder.a.d.add("A86A0D556F68465C49063589837FCF98");
        if (nativeAdLoader != null) {
            nativeAdLoader.a(nativeRequestBuilder.b());
        }


        //No Internet connection stuff
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            //Text View initializations
            title1 = findViewById(R.id.title1);
            title2 = findViewById(R.id.title2);
            title3 = findViewById(R.id.title3);
            moreFromDevTitle = findViewById(R.id.more_from_dev_txtview);

            //ImageView initialization
            g1Image = findViewById(R.id.g1);
            g2Image = findViewById(R.id.g2);
            g3Image = findViewById(R.id.g3);

            //LinearLayout initialization
            g1Layout = findViewById(R.id.g1_layout);
            g2Layout = findViewById(R.id.g2_layout);
            g3Layout = findViewById(R.id.g3_layout);
            localAdsLayout = findViewById(R.id.local_ads_layout);

            // The three tiles share this activity's onClick, which picks the store link by view
            // id.
            g1Layout.setOnClickListener(this);
            g2Layout.setOnClickListener(this);
            g3Layout.setOnClickListener(this);

            // Display options used as the loader's defaults: ARGB_8888 bitmaps, the EXACTLY scale
            // type, and the flags h and i turned on.
            c.h.a.b.c_2.b_2 optionsBuilder = new c.h.a.b.c_2.b_2();
            optionsBuilder.h = true;
            optionsBuilder.i = true;
            optionsBuilder.j = c.h.a.b.m.d_2.EXACTLY;
            optionsBuilder.a(Bitmap.Config.ARGB_8888);
            optionsBuilder.c(new c.h.a.b.o.b_2(500));
            c.h.a.b.c_2 options = optionsBuilder.b();

            // Disk cache folder, handed to the loader builder through c(...) below.
            File cacheDir = CacheUtils.getCacheDirectory(this);

            c.h.a.b.e_2.b_2 builder = new c.h.a.b.e_2.b_2(getApplicationContext());
            builder.s = options;
            c.h.a.a.b.b.b_2 memoryCache = new c.h.a.a.b.b.b_2();
            // Logs a warning if field k is already non-zero before the memory cache is set in n,
            // the same way the disk cache check below does for o.
            if (builder.k != 0) {
                c.h.a.c.c_2.c(Log.WARN, null, "memoryCache() and memoryCacheSize() calls overlap each other");
            }
            builder.n = memoryCache;
            builder.e(13);
            builder.c(new c.h.a.a.a.b.b_2(cacheDir));
            builder.g(3);
            builder.f(3);
            builder.b(104857600);
            builder.b = 480;
            builder.c_4 = 800;
            builder.d = null;
            builder.d(100);
            c.h.a.a.a.c.a_2 fileNameGenerator = new c.h.a.a.a.c.a_2();
            if (builder.o != null) {
                c.h.a.c.c_2.c(Log.WARN, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            builder.p = fileNameGenerator;
            builder.q = new c.h.a.b.p.a_2(this);
            builder.r = new c.h.a.b.n.a_2(true);
            builder.s = c.h.a.b.c_2.a();
            builder.t = true;

            // The loader is configured here through d_2.b(), before the task starts. onPostExecute
            // later reaches the loader through that same d_2.b() call.
            c.h.a.b.e_2 config = builder.a();
            c.h.a.b.d_2.b().c(config);
            new ImageLinksTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getResources().getString(R.string.main_grid_images_link));
        }else{
            // With no connection, only this layout is looked up, and it is hidden. The titles,
            // images and tile layouts stay unset, and no tile listeners are attached.
            localAdsLayout = findViewById(R.id.local_ads_layout);
            localAdsLayout.setVisibility(View.GONE);
        }
    }

    // Each drawer item has the id of the home screen button whose action it runs; rating has none
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any other item id must also be the id of a view in this layout, or findViewById returns
        // null and performClick fails.
        if (item.getItemId() == R.id.rate) {
            showRatingDialog();
        } else {
            findViewById(item.getItemId()).performClick();
        }
        drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    //Asks for a rating; low ratings open a feedback e-mail, high ones the store page

    public final void showRatingDialog() {
        final Dialog ratingDialog = new Dialog(HomeActivity.this);

        // getWindow() is wrapped so that any exception there leaves the default background rather
        // than ending the method.
        try {
            ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
        }
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.rating_dialoug);
        Button submit=ratingDialog.findViewById(R.id.submit);
        final RatingBar ratingBar=ratingDialog.findViewById(R.id.rating_bar);
        ratingBar.setMax(5);
        ratingBar.setNumStars(5);


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With five stars, any rating up to 3 (for example 3.0) goes to feedback e-mail,
                // while 3.5 and above opens the store page.
                if(ratingBar.getRating() <= 3){
                    Intent feedbackIntent = new Intent(Intent.ACTION_SEND);
                    feedbackIntent.setType("*/*");
                    feedbackIntent.putExtra(
                            Intent.EXTRA_EMAIL,
                            new String[]{getResources().getString(
                                    R.string.account_email)});
                    feedbackIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            getResources().getString(
                                    R.string.app_name)
                                    + " FeedBack");
                    startActivity(createEmailChooser(feedbackIntent, "Send via email"));
                    ratingDialog.dismiss();
                }else {
                    String appPackageName=getPackageName();
                    // Tries the store app's market: link first; if no app can handle it,
                    // ActivityNotFoundException switches to the web page for the same package.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    ratingDialog.dismiss();
                }
            }

        });
        ratingDialog.show();
    }


    /**
     * If interstitialAd.a() returns true, f() is called; otherwise the exit dialog opens at once.
     * A listener is then set whose b() callback also opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if(interstitialAd.a()) {
            interstitialAd.f();
        }else{
            showExitDialog();
        }

        // A new listener object is made and set on each back press.
        interstitialAd.c(new c.e.b.b.a.b_2()
        {
            @Override
            public void b()
            {
                showExitDialog();
            }

        });
    }


    /**
     * Promoted-app views and texts. onCreate looks up the views only when online, and
     * onPostExecute writes the title texts.
     */
    public TextView title1;
    public TextView title2;
    public TextView title3;
    public TextView moreFromDevTitle;

    public String title1Text;
    public String title2Text;
    public String title3Text;

    public ImageView g1Image;
    public ImageView g2Image;
    public ImageView g3Image;

    public LinearLayout g1Layout;
    public LinearLayout g2Layout;
    public LinearLayout g3Layout;

    public LinearLayout localAdsLayout;

    /**
     * Package names taken from each item's url value. onClick appends them to the store links.
     */
    public String g1Package;
    public String g2Package;
    public String g3Package;

    public Drawable drawable1;
    public Drawable drawable2;
    public Drawable drawable3;



    /**
     * Inner (non-static) task, so onPostExecute can write this activity's fields directly. The
     * background step fetches and parses the list, and the UI step hands up to three items to the
     * image loader.
     */
    public class ImageLinksTask extends AsyncTask<String, Void, List<AppLink>> {

        /**
         * Filled by a single doInBackground run and returned as its result.
         */
        public final List<AppLink> links = new ArrayList<AppLink>();

        public ImageLinksTask(Context context) {
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Returns the parsed list, or null on any exception. In that case the whole list is
         * dropped, even entries parsed before the error.
         */
        @Override
        public List<AppLink> doInBackground(String... urls) {
            try {

                HttpClient client = new DefaultHttpClient();
                // The address comes from the resource string, not from the urls argument, so the
                // value passed to execute is not read here.
                HttpPost request = new HttpPost(getResources().getString(R.string.main_grid_images_link));
                HttpResponse response = client.execute(request);
                BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                StringBuffer result = new StringBuffer();
                String line = "";

                // Lines are joined with no separator, since the body is parsed as a single JSON
                // text.
                while ((line = rd.readLine()) != null) {
                    result.append(line);
                }
                rd.close();
                String data = result.toString();
                // Turns each escaped "\/" sequence into a plain slash before parsing.
                data = data.replace("\\/", "/");

                JSONObject jObject = new JSONObject(data);
                // The body must be an object with an "application" array; if it is missing,
                // getJSONArray throws JSONException and the method returns null.
                JSONArray jsonArray = jObject.getJSONArray("application");

                for (int arrayIndex = 0; arrayIndex < jsonArray.length(); arrayIndex++) {
                    JSONObject jsonObjs = jsonArray.getJSONObject(arrayIndex);
                    AppLink item = new AppLink();
                    // An entry that lacks url, image or title makes getString throw, which ends
                    // the loop and returns null.
                    item.url= jsonObjs.getString("url");
                    item.image= jsonObjs.getString("image");
                    item.title= jsonObjs.getString("title");
                    System.out.println("URLS: " + jsonObjs.getString("url") + " Image: " + jsonObjs.getString("image"));
                    links.add(item);
                }
                return links;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(List<AppLink> items) {
            super.onPostExecute(items);
            if (items != null)   {
                // Options for the tile images: RGB_565 bitmaps, the NONE scale type and field l
                // set to 500. Field r holds a Handler made on the thread that runs this method.
                c.h.a.b.c_2.b_2 optionsBuilder = new c.h.a.b.c_2.b_2();
                optionsBuilder.g = true;
                optionsBuilder.g = false;
                optionsBuilder.l = 500;
                optionsBuilder.h = true;
                optionsBuilder.i = true;
                optionsBuilder.m = false;
                optionsBuilder.j = c.h.a.b.m.d_2.NONE;
                optionsBuilder.a(Bitmap.Config.RGB_565);
                optionsBuilder.c(new c.h.a.b.o.c_2());
                optionsBuilder.r = new Handler();
                c.h.a.b.c_2 options2 = optionsBuilder.b();

                c.h.a.b.d_2 imageLoader = c.h.a.b.d_2.b();
                // With two items, only the first two tiles get a package, title and image request;
                // the third keeps its earlier values.
                for (int i = 0; i < items.size(); i++){
                    if(i==0)   {
                        AppLink item = items.get(0);
                        String url = item.image;
                        // Each image is requested at a target size of 100 by 100, and a listener
                        // object receives this activity.
                        c.h.a.b.m.e_2 targetSize = new c.h.a.b.m.e_2(100, 100);
                        g1Package=item.url;
                        title1Text = item.title;
                        imageLoader.d(url, targetSize, options2, new FirstAppImageListener(HomeActivity.this));
                    }


                    if(i==1) {
                        AppLink item2 = items.get(1);
                        String url2 = item2.image;
                        c.h.a.b.m.e_2 targetSize2 = new c.h.a.b.m.e_2(100, 100);
                        g2Package=item2.url;
                        title2Text = item2.title;

                        imageLoader.d(url2, targetSize2, options2, new SecondAppImageListener(HomeActivity.this));
                    }

                    if(i==2) {
                        AppLink item3 = items.get(2);
                        String url3 = item3.image;
                        c.h.a.b.m.e_2 targetSize3 = new c.h.a.b.m.e_2(100, 100);
                        g3Package=item3.url;
                        title3Text = item3.title;

                        imageLoader.d(url3, targetSize3, options2, new ThirdAppImageListener(HomeActivity.this));
                    }

                }

            }
           }
    }


    /**
     * The switch matches only the three tile ids, so any other view passed in does nothing. Each
     * case uses the same store link and web fallback as the rating dialog.
     */
    @Override
    public void onClick(View view) {
        int id=view.getId();
        switch (id){

            case R.id.g1_layout:{
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + g1Package));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + g1Package)));
                }
            }break;

            case R.id.g2_layout:{
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + g2Package));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + g2Package)));
                }
            }break;

            case R.id.g3_layout:{
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + g3Package));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + g3Package)));
                }
            }break;
        }
    }


    //banner ad
    public FrameLayout adViewContainer;
    public AdView adView;

    /**
     * Creates the banner view in code, sets its unit id, request and size, and then sets its
     * listener. It uses the container field, which is assigned first.
     */
    private void bannerAd() {
        adViewContainer = findViewById(R.id.ad_view_container);

        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bannerAd));

        // The container and the new ad view are passed to P, which returns the request builder
        // used below.
        d_2.a_2 builder = c.a.a.a.a_2.P(adViewContainer, adView);
        builder.a(getResources().getString(R.string.vicky_s8));
        builder.a(getResources().getString(R.string.zegar_device));

        builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = builder.b();

        // Adaptive banner width in dp, taken from the screen width
        DisplayMetrics outMetrics = c.a.a.a.a_2.x(getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to dp. For example, 1080 px at density 2.75 gives
        // 392.7, which the int cast cuts to 392.
        e_2 adSize = e_2.a(this, (int) (outMetrics.widthPixels / outMetrics.density));

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.a(adRequest);

        //for adView listener
        adView.setAdListener(new BannerAdEventsListener(this));
    }


    /**
     * Static fields outlive this instance. Setting cachedData to null and isLoaded to FALSE means
     * later users of both fragments see them empty.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FirstTabFragment.cachedData = null;
        SecondTabFragment.cachedData = null;
        SecondTabFragment.isLoaded = FirstTabFragment.isLoaded = Boolean.FALSE;
    }

    // Offers the given intent only to apps that handle mailto links
    public Intent createEmailChooser(Intent target, CharSequence chooseTitle) {
        // Used as an ordered list. remove(0) takes the first intent added, not the top of the
        // stack.
        Stack<Intent> targetedShareIntents = new Stack<Intent>();
        // Only apps that answer a mailto SENDTO are collected. Each gets a copy of the target
        // intent, limited to its own package.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resInfo) {
            Intent targeted = new Intent(target);
            targeted.setPackage(resolveInfo.activityInfo.packageName);
            targetedShareIntents.add(targeted);
        }

        if (!targetedShareIntents.isEmpty()) {
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), chooseTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
            return chooserIntent;
        } else
            return Intent.createChooser(target, chooseTitle);
    }

    /**
     * Builds and shows the exit dialog, first filling in the native ad if nativeAd is set, and
     * then wiring the three buttons. Each button dismisses the dialog.
     */
    public final void showExitDialog() {
        final android.app.AlertDialog customDialog = new android.app.AlertDialog.Builder(
                this).create();

        LayoutInflater inflater = LayoutInflater.from(this);
        View myView = inflater.inflate(R.layout.exit_dialog,
                (ViewGroup) findViewById(R.id.your_dialog_root_element));
        myView.setMinimumWidth(100);

        customDialog.setView(myView);

        if (nativeAd != null) {
            final FrameLayout frameLayout = myView.findViewById(R.id.adview_fram);
            // Asset views are registered on the ad view first, so that each getter used below,
            // such as getBodyView, has a view to return.
            @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_new, null);
            j unifiedNativeAd = nativeAd;
            c.a.a.a.a_2.E(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
            c.a.a.a.a_2.D(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
            TextView textView = (TextView) c.a.a.a.a_2.I(adView, R.id.ad_advertiser);
            // Each optional asset follows the same rule: a null value hides its view, and a
            // non-null value is written into it.
            if (c.a.a.a.a_2.j(unifiedNativeAd, textView) == null) {
                adView.getBodyView().setVisibility(View.GONE);
            } else {
                TextView bodyView = (TextView) c.a.a.a.a_2.L(adView, 0);
                bodyView.setText(unifiedNativeAd.c());
            }
            if (unifiedNativeAd.d() == null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            } else {
                Button callToActionView = (Button) c.a.a.a.a_2.M(adView, 0);
                callToActionView.setText(unifiedNativeAd.d());
            }
            z2 nativeAdImpl = (z2) unifiedNativeAd;
            // The icon is checked through field c_4 of the z2 cast, not through a getter, so this
            // line needs the ad object to be a z2.
            if (nativeAdImpl.c_4 == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                c.a.a.a.a_2.B((ImageView) adView.getIconView(), nativeAdImpl.c_4.b, adView, 0);
            }
            if (unifiedNativeAd.g() == null) {
                // The price view uses INVISIBLE, so it keeps its space, while the other missing
                // assets use GONE and give theirs up.
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                TextView priceView = (TextView) c.a.a.a.a_2.N(adView, 0);
                priceView.setText(unifiedNativeAd.g());
            }
            if (unifiedNativeAd.i() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                TextView storeView = (TextView) c.a.a.a.a_2.O(adView, 0);
                storeView.setText(unifiedNativeAd.i());
            }
            if (unifiedNativeAd.h() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(unifiedNativeAd.h().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (unifiedNativeAd.b() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                c.a.a.a.a_2.C(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.GONE);
            }
            // setNativeAd comes after all assets are bound, and it runs on the ad view before the
            // view is added to the dialog's frame.
            adView.setNativeAd(unifiedNativeAd);
            k vc = unifiedNativeAd.j();
            // The video callbacks are set only when vc.a() returns true.
            if (vc.a()) {
                vc.b(new ExitAdVideoCallbacks(this));
            }
            frameLayout.addView(adView);
        }
        customDialog.show();
        // As in the rating dialog, any exception from getWindow() leaves the default background in
        // place.
        try {
            customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
        }
        final Button noBtn = myView.findViewById(R.id.no_btn);
        Button okBtn = myView.findViewById(R.id.ok_btn);
        Button rate_btn = myView.findViewById(R.id.rate_btn);

        // if confirm button is clicked, close the app
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes the activity, and the dialog is then dismissed by itself.
                finish();
                customDialog.dismiss();
            }
        });

        // if rate button is clicked, open the rating dialog
        rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating dialog is opened before the exit dialog is dismissed.
                showRatingDialog();
                customDialog.dismiss();
            }
        });


        // if decline button is clicked, close the custom dialog
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dialog
                customDialog.dismiss();
            }
        });
        customDialog.show();

    }

    /**
     * Builds a request with nothing added to its builder and passes it to interstitialAd.b. It is
     * called once, from onCreate.
     */
    public final void loadInterstitial(){
        d_2 adRequest = new d_2.a_2().b();
        interstitialAd.b(adRequest);
     }
}
