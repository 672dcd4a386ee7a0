/*
 * Checks the home screen's promoted-app tiles against a local HTTP server bound at the port of
 * main_grid_images_link. Each test calls serve first, which answers the list path with the given
 * JSON and every other path with one 8 by 8 PNG, and counts each request; stopServer frees the
 * port afterwards. The online test pumps the main looper until the three tile drawables are set,
 * the offline test removes the active network, and the third runs the list task by hand on the
 * test thread.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;
import com.selmenix.whatsdelete.unseen.viewdeletedmessages.R;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromoTilesTest {

    private HttpServer server;
    /**
     * Counts every request answered, list or image, so the offline test can show that nothing was
     * fetched.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /** Serves the list at the address that main_grid_images_link names, and a PNG at any other path. */
    private void serve(final String list) throws Exception {
        String link = RuntimeEnvironment.getApplication().getString(R.string.main_grid_images_link);
        final String listPath = Uri.parse(link).getPath();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] image = png.toByteArray();
        // The link must name its port, since getPort gives -1 otherwise and the socket address
        // cannot be built.
        server = HttpServer.create(new InetSocketAddress("localhost", Uri.parse(link).getPort()), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = exchange.getRequestURI().getPath().equals(listPath) ? list.getBytes(StandardCharsets.UTF_8) : image;
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // server stays null when a test fails before serve binds; stop(0) closes at once so the
        // next test can bind the same port.
        if (server != null) {
            server.stop(0);
        }
    }

    private static String entry(String url, String image, String title) {
        // Nothing is escaped, so the arguments must hold no quotes; a null title leaves the key
        // out, e.g. entry("a", "b", null) gives {"url":"a","image":"b"}.
        return "{\"url\":\"" + url + "\",\"image\":\"" + image + "\"" + (title == null ? "" : ",\"title\":\"" + title + "\"") + "}";
    }

    @Test
    public void onlineTheTilesShowTheListedAppsAndOpenTheirStorePages() throws Exception {
        String base = "http://localhost:" + Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.main_grid_images_link)).getPort() + "/";
        // The first image address has its slashes escaped as "\/", which the task turns back
        serve("{\"application\":[" + entry("com.example.one", (base + "1.png").replace("/", "\\/"), "One") + ","
                + entry("com.example.two", base + "2.png", "Two") + "," + entry("com.example.three", base + "3.png", "Three") + "]}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        // Waits at most 20 seconds, idling the main looper every 20 ms so work posted there can
        // set the drawables; on timeout the loop just ends and the checks below see whatever was
        // loaded.
        while ((activity.drawable1 == null || activity.drawable2 == null || activity.drawable3 == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("One", activity.title1.getText().toString());
        assertEquals("Two", activity.title2.getText().toString());
        assertEquals("Three", activity.title3.getText().toString());
        assertSame(activity.drawable3, activity.g3Image.getDrawable());

        activity.g2Layout.performClick();
        // The click opens a store link built from the tile's url field; getNextStartedActivity
        // gives the intent Robolectric recorded for it.
        assertEquals("market://details?id=com.example.two", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineTheTilesAreHiddenAndNothingIsFetched() throws Exception {
        serve("{\"application\":[]}");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The pause gives any background fetch time to reach the server before requests is read.
        Thread.sleep(500);
        assertEquals(View.GONE, activity.findViewById(R.id.local_ads_layout).getVisibility());
        assertEquals(0, requests.get());
    }

    @Test
    public void aListEntryWithoutTitleDropsTheWholeListAndLeavesTheTiles() throws Exception {
        serve("{\"application\":[" + entry("com.example.one", "1.png", "One") + "," + entry("com.example.two", "2.png", null) + "]}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Built directly and called on the test thread, so the task's result is checked with no
        // background thread involved.
        HomeActivity.ImageLinksTask task = activity.new ImageLinksTask(activity);
        // null is expected because the second entry has no title, even though the first entry is
        // complete.
        assertNull(task.doInBackground());
        task.onPostExecute(null);
        assertEquals("", activity.title1.getText().toString());
        assertNull(activity.g1Package);
    }
}
