/*
 * Robolectric tests of the folder watcher service. Each test starts from fake messenger media
 * folders under external storage, drives the service through its controller and checks what it
 * exposes: the foreground notification, the running preference, the observers' folders, the
 * per-type notification a new file posts, and the sharing and release of each folder's
 * FileObserver. Tests that start the service destroy it at the end so its observers leave the
 * static per-folder maps.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.HomeActivity;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.MainActivity;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.SplashActivity;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Service.FileSystemObserverService;
import com.selmenix.whatsdelete.unseen.viewdeletedmessages.R;
import com.status.app.core.common.observers.BaseDocumentObserver;
import com.status.app.core.common.observers.BaseImageObserver;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FileSystemObserverServiceTest {

    private File media;

    /**
     * mkdirs also makes any missing parents, and its result is ignored, so calling this for a
     * folder that already exists just returns it.
     */
    private File folder(String name) {
        File folder = new File(media, name);
        folder.mkdirs();
        return folder;
    }

    @Before
    public void makeTheMessengerFolders() {
        // The four type folders are made before every test; the voice notes folder is not, so each
        // test builds the voice notes layout it needs.
        media = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media");
        for (String name : new String[] {"WhatsApp Images", "WhatsApp Video", "WhatsApp Audio", "WhatsApp Documents"}) {
            folder(name);
        }
    }

    private static ServiceController<FileSystemObserverService> start() {
        // Runs onCreate and then onStartCommand with flags 0 and start id 1; every call builds a
        // new service instance, which lets one test run two side by side.
        return Robolectric.buildService(FileSystemObserverService.class).create().startCommand(0, 1);
    }

    private static boolean running() {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the flag under the key named by the string resource with a default of false, so an
        // absent key counts as stopped.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.service_is_running_pref), false);
    }

    @Test
    public void whatsDeleteButtonStartsTheServiceAndTheMainScreen() {
        // Follows the real path: the home button's intent launches the splash screen, which must
        // start the service and the main screen and then finish itself.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.whatsdelete).performClick();
        Intent splash = shadowOf(home).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertEquals(FileSystemObserverService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startRunsInTheForegroundAndWatchesTheNewestVoiceNotesFolder() {
        // Numbered subfolders plus a hidden file; the expected pick is 10, not 9, which a plain
        // string comparison would rank higher, and .nomedia is never chosen.
        folder("WhatsApp Voice Notes/9");
        File newest = folder("WhatsApp Voice Notes/10");
        folder("WhatsApp Voice Notes/.nomedia");
        ServiceController<FileSystemObserverService> controller = start();
        FileSystemObserverService service = controller.get();

        // The id must match the one the service passes when it goes to the foreground.
        assertEquals(369, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.you_will_be_notify_when_status_avalible),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(running());
        // The voice observer watches the newest numbered subfolder rather than the voice notes
        // folder itself.
        assertEquals(newest, service.voiceObserver.rootPath);
        // Destroying the service makes its observers leave the shared FileObservers they joined.
        controller.destroy();
    }

    /** Waits for the notification with the given text, posted from the observers' thread. */
    private static Notification awaitNotification(String text) throws InterruptedException {
        // Polls every 50 ms for up to 20 s; String.valueOf turns a missing text into the string
        // null, so a notification without text is skipped instead of throwing.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    return notification;
                }
            }
        }
        // Reaching the deadline fails the test, naming the text it was waiting for.
        throw new AssertionError("no notification: " + text);
    }

    /** The intent that tapping the notification starts: the main screen. */
    private static Intent opened(Notification notification) {
        // The first saved intent is the one the notification's PendingIntent would start; the
        // check rules out notices that open any other screen.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aNewFileInAWatchedFolderNotifiesWithItsMediaType() throws Exception {
        ServiceController<FileSystemObserverService> controller = start();
        FileSystemObserverService service = controller.get();
        // The arrays run in parallel: index i pairs a folder with the text its new file must
        // produce.
        String[] folders = {"WhatsApp Images", "WhatsApp Video", "WhatsApp Documents", "WhatsApp Audio"};
        int[] texts = {R.string.image_status_availible_please_check, R.string.video_status_availible_please_check,
                R.string.documents_status_availible_please_check, R.string.new_status_availible_please_check};
        // Images, video and documents tell their type; audio has only the generic text
        int[] types = {1, 2, 5};
        // types is one shorter than folders, so the audio case at i = 3 checks only the text; at i
        // = 2 a file in the documents folder must give the documents text and extra 5, while a
        // missing extra reads as -1 and fails.
        for (int i = 0; i < folders.length; i++) {
            // createNewFile returns true only for a file that did not exist before, and the names
            // new0 to new3 never repeat.
            assertTrue(new File(folder(folders[i]), "new" + i).createNewFile());
            Intent intent = opened(awaitNotification(service.getString(texts[i])));
            if (i < types.length) {
                assertEquals(types[i], intent.getIntExtra(service.getString(R.string.is_image_intent), -1));
            }
        }
        controller.destroy();
    }

    @Test
    public void findLatestFileRules() throws Exception {
        // The service is only built, not created, so findLatestFile is exercised with no observers
        // running.
        FileSystemObserverService service = Robolectric.buildService(FileSystemObserverService.class).get();
        File numbered = folder("numbered");
        new File(numbered, "9").mkdir();
        new File(numbered, "10").mkdir();
        new File(numbered, ".nomedia").createNewFile();
        // Subfolders 9 and 10 next to a .nomedia file give 10.
        assertEquals(new File(numbered, "10").toString(), service.findLatestFile(numbered));

        File named = folder("named");
        new File(named, "a").mkdir();
        new File(named, "b").mkdir();
        // With no numbered subfolder, a and b are passed over and the folder itself comes back.
        assertEquals(named.toString(), service.findLatestFile(named));

        // The voice notes folder is made empty here, so the started service watches that folder
        // directly.
        File voiceNotes = folder("WhatsApp Voice Notes");
        ServiceController<FileSystemObserverService> controller = start();
        assertEquals(voiceNotes, controller.get().voiceObserver.rootPath);
        controller.destroy();
    }

    @Test
    public void stopLeavesTheSharedFileObserverAndClearsTheRunningFlag() {
        // Two services run at once and register observers on the same folders.
        ServiceController<FileSystemObserverService> first = start();
        ServiceController<FileSystemObserverService> second = start();
        File images = first.get().imageObserver.rootPath;
        File documents = first.get().documentObserver.rootPath;
        // The second service joined the first one's FileObserver instead of making its own.
        assertSame(first.get().imageObserver.fileObserver, second.get().imageObserver.fileObserver);

        first.destroy();
        // After one service leaves, the image folder's set still holds the other observer and
        // keeps watching.
        assertEquals(1, BaseImageObserver.observerLists.get(images).size());
        second.destroy();
        // When the last observer leaves, its folder's entry is removed from the map, for images
        // and documents alike, and the running flag reads false again.
        assertNull(BaseImageObserver.observerLists.get(images));
        assertNull(BaseDocumentObserver.observerLists.get(documents));
        assertFalse(running());
    }
}
