/*
 * Runs as a started service that watches media folders under external storage and raises
 * notifications that open MainActivity. On Android O and later, onCreate and then every
 * onStartCommand put the service in the foreground behind one ongoing notification. onStartCommand
 * then works out the image, video, voice-note, audio and document paths, which follow a different
 * layout from Q onward. It attaches one observer to each path and stores a running flag in
 * preferences, which onDestroy clears after stopping the observers. The image, video, voice-note
 * and audio observers are registered in static maps keyed by root directory, so observers of the
 * same directory share one FileObserver. The alert methods read appContext, set in onCreate, and
 * the path fields, set in onStartCommand, so they give complete results only after both have run.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.MainActivity;
import com.selmenix.whatsdelete.unseen.viewdeletedmessages.R;
import com.status.app.core.common.observers.AudioFileObserver;
import com.status.app.core.common.observers.AudioStatusObserver;
import com.status.app.core.common.observers.BaseAudioObserver;
import com.status.app.core.common.observers.BaseDocumentObserver;
import com.status.app.core.common.observers.BaseImageObserver;
import com.status.app.core.common.observers.BaseVideoObserver;
import com.status.app.core.common.observers.BaseVoiceNoteObserver;
import com.status.app.core.common.observers.DocumentStatusObserver;
import com.status.app.core.common.observers.ImageFileObserver;
import com.status.app.core.common.observers.ImageStatusObserver;
import com.status.app.core.common.observers.VideoFileObserver;
import com.status.app.core.common.observers.VideoStatusObserver;
import com.status.app.core.common.observers.VoiceNoteFileObserver;
import com.status.app.core.common.observers.VoiceNoteStatusObserver;
import com.status.app.core.common.utils.PrefsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class FileSystemObserverService extends Service {
    /**
     * The five observer fields stay null until the first onStartCommand. A later start stops and
     * replaces them, and onDestroy stops whichever are non-null.
     */
    public BaseVideoObserver videoObserver;
    /**
     * Set to the service itself in onCreate. The alert methods and the foreground setup use it as
     * the context of their intents and pending intents.
     */
    public Context appContext;
    public BaseAudioObserver audioObserver;
    public BaseImageObserver imageObserver;
    public BaseVoiceNoteObserver voiceObserver;
    public BaseDocumentObserver documentObserver;

    /**
     * Draws notification ids in the range 0 to 999, so each alert usually gets a new id and does
     * not replace an earlier one on screen.
     */
    public Random random = new Random();
    /**
     * Filled by onStartCommand. On Q and later the image, video and audio paths have no trailing
     * slash, while voice-note and document paths always end in "/". Below O, the notification
     * intents carry these as the folder to show.
     */
    public String imagesPath;
    public String audioPath;
    public String videoPath;
    public String voiceNotesPath;
    public String documentsPath;

    ArrayList<String> allPossiblePaths = new ArrayList<>();

    /**
     * Services are created by the platform through this public no-argument constructor, so real
     * setup waits for onCreate.
     */
    public FileSystemObserverService() {

    }

    /**
     * Returning null means clients cannot bind, so the service runs only through start commands.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Builds an alert for new image or video content, with the service passed in explicitly
     * because the method is static. The is_image_intent extra is 1 for images and 2 for video, so
     * MainActivity can tell which tab to open. On O and later the intent is handed to
     * postNotification; below O the notification is built here. A null isImage throws
     * NullPointerException when it is unboxed at the first test.
     */
    public static void showNotification(FileSystemObserverService fileSystemObserverService, Boolean isImage) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent resultIntent = new Intent(fileSystemObserverService.appContext, MainActivity.class);
            if (isImage) {
                resultIntent.putExtra(fileSystemObserverService.getResources().getString(R.string.is_image_intent), 1);
            } else {
                resultIntent.putExtra(fileSystemObserverService.getResources().getString(R.string.is_image_intent), 2);
            }
            // postNotification copies this intent and adds these flags again along with
            // FLAG_ACTIVITY_TASK_ON_HOME, so the activity opens in a fresh task.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (isImage) {
                fileSystemObserverService.postNotification(fileSystemObserverService.appContext, fileSystemObserverService.getResources().getString(R.string.app_name), fileSystemObserverService.getResources().getString(R.string.image_status_availible_please_check), resultIntent);

            } else {
                fileSystemObserverService.postNotification(fileSystemObserverService.appContext, fileSystemObserverService.getResources().getString(R.string.app_name), fileSystemObserverService.getResources().getString(R.string.video_status_availible_please_check), resultIntent);

            }
        } else {
            // Notification channels exist only from O, so below O the channel id can be null and
            // is ignored.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(fileSystemObserverService, (String) null);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher_noti);
            mBuilder.setContentTitle(fileSystemObserverService.getResources().getString(R.string.app_name));
            mBuilder.setContentText(fileSystemObserverService.getResources().getString(R.string.new_status_availible_please_check));
            mBuilder.setAutoCancel(true);
            // Minimum priority keeps the pre-O alert out of the way; the O-and-later path instead
            // uses the channel importance set in postNotification.
            mBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
            Intent resultIntent = new Intent(fileSystemObserverService, MainActivity.class);
            if (isImage) {
                resultIntent.putExtra(fileSystemObserverService.getResources().getString(R.string.is_image_intent), 1);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Below O, the extra keyed by the app_name string carries the folder path, for
                // example imagesPath for an image alert.
                resultIntent.putExtra(fileSystemObserverService.getResources().getString(R.string.app_name), fileSystemObserverService.imagesPath);
            } else {
                resultIntent.putExtra(fileSystemObserverService.getResources().getString(R.string.is_image_intent), 2);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultIntent.putExtra(fileSystemObserverService.getResources().getString(R.string.app_name), fileSystemObserverService.videoPath);

            }
            // The request code is the alert's type, so image and video alerts keep their own extras.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(fileSystemObserverService, isImage ? 1 : 2, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(resultPendingIntent);
            NotificationManager mNotificationManager =
                    (NotificationManager) fileSystemObserverService.getSystemService(Context.NOTIFICATION_SERVICE);
            // Each alert takes a random id from 0 to 999, so alerts normally stack rather than
            // replace each other.
            mNotificationManager.notify(fileSystemObserverService.random.nextInt(1000), mBuilder.build());
        }
    }

    /**
     * Document counterpart of showNotification, reading documentsPath and the service's own fields
     * instead of a passed-in service. On O and later the is_image_intent extra is 5. Below O the
     * extra uses the is_audio_intent key with value 6.
     */
    public final void showDocumentsNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent resultIntent = new Intent(appContext, MainActivity.class);
            resultIntent.putExtra(getResources().getString(R.string.is_image_intent), 5);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            postNotification(appContext, getResources().getString(R.string.app_name), getResources().getString(R.string.documents_status_availible_please_check), resultIntent);

        } else {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, (String) null);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher_noti);
            mBuilder.setContentTitle(getResources().getString(R.string.app_name));
            mBuilder.setContentText(getResources().getString(R.string.new_status_availible_please_check));
            mBuilder.setAutoCancel(true);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
            Intent resultIntent = new Intent(this, MainActivity.class);
            resultIntent.putExtra(getResources().getString(R.string.is_audio_intent), 6);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra(getResources().getString(R.string.app_name), documentsPath);
            // Request code 6 keeps this pending intent apart from the image (1) and video (2)
            // ones. FLAG_UPDATE_CURRENT then only refreshes the extras of an earlier document
            // alert.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 6, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(random.nextInt(1000), mBuilder.build());
        }
    }


    /**
     * Picks the entry whose last path segment is the largest plain integer. With entries
     * ".nomedia", "202301" and "202302" it returns ".../202302". If no name is numeric, or the
     * directory is empty, the directory itself is returned. A missing or unreadable one makes
     * listFiles return null and throws NullPointerException. Callers rely on catching this.
     */
    public final String findLatestFile(File directory) {
        File[] files = directory.listFiles();
        int recent = 0;
        String recentFile = directory.toString();
        for (int i = 0; i < files.length; i++) {
            String numPath = files[i].toString();
            // The name is taken as the last "/"-separated segment of the full path, for example
            // "202302" from ".../Voice Notes/202302".
            String[] paths = numPath.split("/");
            // A name such as "1.5" passes this pattern, but Integer.parseInt then throws
            // NumberFormatException, as does any number beyond int range. That exception reaches
            // the caller just like the null case.
            if (paths[paths.length - 1].matches("\\d+(?:\\.\\d+)?")) {
                // Because recent starts at 0, an entry named "0" never replaces the directory
                // default.
                if (recent < Integer.parseInt(paths[paths.length - 1])) {
                    recent = Integer.parseInt(paths[paths.length - 1]);
                    recentFile = files[i].toString();
                }
            }
        }
        return recentFile;
    }

    /**
     * Posts one alert on a channel whose id is the APK's code path, at default importance. This
     * keeps it separate from the ongoing notification's channel, which uses the package name and
     * IMPORTANCE_NONE. NotificationChannel needs API 26, and the shown callers reach this only
     * inside their O-and-later branch. Creating a channel that already exists leaves its settings
     * in place, so calling this on every alert is harmless.
     */
    public void postNotification(Context context, String title, String text, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int NOTIFICATION_ID = random.nextInt(1000);
        String CHANNEL_ID = this.getPackageCodePath();
        CharSequence CHANNEL_NAME = this.getResources().getString(R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel =
                new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
        notificationManager.createNotificationChannel(notificationChannel);
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(intent);
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        // getActivities takes an array; here it always holds the single intent the caller passed.
        Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
        // Root intent starts a fresh task on top of home
        intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // The request code follows the alert's id, above the ongoing notification's 0, so a new
        // alert leaves the extras behind older alerts still on screen.
        PendingIntent acPendingIntent = PendingIntent.getActivities(context, NOTIFICATION_ID + 1, intentArray, PendingIntent.FLAG_UPDATE_CURRENT, null);
        // The builder uses the same CHANNEL_ID registered above, so the alert lands on the
        // default-importance channel.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder
                .setSmallIcon(R.mipmap.ic_launcher_noti)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentText(text)
                .setContentIntent(acPendingIntent);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The random id drawn above serves as the notification id; the pending intent's request
        // code is that id plus one.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * From O onward, puts the service in the foreground as soon as it is created, under a channel
     * with IMPORTANCE_NONE. Any exception during this setup stops the service at once. Below O
     * nothing is posted here, and the service runs as an ordinary started service.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Must be set before the foreground setup below and before onStartCommand, because both
        // build intents from appContext.
        appContext = this;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = this.getPackageName();
                String channelName = getResources().getString(R.string.app_name);
                NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
                chan.setLightColor(Color.BLUE);
                chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(chan);


                // Extra value 0 marks a tap on the ongoing notification, unlike 1, 2 and 5 used by
                // the content alerts.
                Intent notificationIntent = new Intent(this.appContext, MainActivity.class).putExtra(getResources().getString(R.string.is_image_intent), 0);

                ArrayList<Intent> intents = new ArrayList<>();
                intents.add(notificationIntent);
                if (intents.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                }
                Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
                intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                // Request code 0 is reserved for the ongoing notification, since alerts use their
                // id plus one, which falls between 1 and 1000.
                PendingIntent acPendingIntent = PendingIntent.getActivities(appContext, 0, intentArray, PendingIntent.FLAG_UPDATE_CURRENT, null);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);


                Notification notification = notificationBuilder.setOngoing(true)
                        .setSmallIcon(R.mipmap.ic_launcher_noti)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText(getResources().getString(R.string.you_will_be_notify_when_status_avalible))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(Notification.CATEGORY_SERVICE)
                        .setContentIntent(acPendingIntent).build();
                // Id 369 is the same in onStartCommand, so each later call updates this one
                // ongoing notification instead of adding another.
                startForeground(369, notification);


            }
        } catch (Exception e) {
            stopSelf();
        }
    }

    /**
     * Stops each observer that was created. It then writes false to the running flag that
     * onStartCommand set to true, and does so before the platform tears the service down.
     */
    @Override
    public void onDestroy() {

        if (imageObserver != null) {
            imageObserver.stopWatching();
        }

        if (audioObserver != null) {
            audioObserver.stopWatching();
        }

        if (videoObserver != null) {
            videoObserver.stopWatching();
        }

        if (voiceObserver != null) {
            voiceObserver.stopWatching();
        }

        if (documentObserver != null) {
            documentObserver.stopWatching();
        }
        PrefsUtils.instance.savePreference(getResources().getString(R.string.service_is_running_pref), false, getApplicationContext());
        super.onDestroy();
    }

    /**
     * Runs on every start request. It repeats the foreground setup from onCreate, resolves the
     * media paths, swaps in fresh observers and marks the service as running. If the foreground
     * setup throws, a toast is shown and stopSelf is requested, but execution still continues into
     * the observer setup below.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = this.getPackageName();
                String channelName = getResources().getString(R.string.app_name);
                NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
                chan.setLightColor(Color.BLUE);
                chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(chan);

                Intent notificationIntent = new Intent(this.appContext, MainActivity.class).putExtra(getResources().getString(R.string.is_image_intent), 0);

                ArrayList<Intent> intents = new ArrayList<>();
                intents.add(notificationIntent);
                if (intents.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                }
                Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
                intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                PendingIntent acPendingIntent =
                        PendingIntent.getActivities(appContext, 0, intentArray, PendingIntent.FLAG_UPDATE_CURRENT, null);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);


                Notification notification = notificationBuilder.setOngoing(true)
                        .setSmallIcon(R.mipmap.ic_launcher_noti)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText(getResources().getString(R.string.you_will_be_notify_when_status_avalible))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(Notification.CATEGORY_SERVICE)
                        .setContentIntent(acPendingIntent).build();
                // The same id 369 as in onCreate makes this refresh the existing ongoing
                // notification.
                startForeground(369, notification);


            }
        } catch (Exception e) {
            Toast.makeText(appContext, "Service stop", Toast.LENGTH_LONG).show();
            System.out.print("exception " + e);
            stopSelf();
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imagesPath = "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images";
            videoPath = "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video";
            audioPath = "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio";
        } else {
            imagesPath = "/WhatsApp/Media/WhatsApp Images/";
            videoPath = "/WhatsApp/Media/WhatsApp Video/";
            audioPath = "/WhatsApp/Media/WhatsApp Audio/";
        }

        // From Q onward the media folders sit under Android/media inside external storage; before
        // Q they sit at the top of external storage. These absolute paths are the ones the
        // observers below receive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imagesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images";
            videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video";
            String vn = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/";
            File voiceNotes = new File(vn);
            try {
                // Voice notes are watched in their highest-numbered subfolder. Subfolders "202301"
                // and "202302" give ".../Voice Notes/202302/". With no numeric subfolder the
                // folder itself is used, and File drops the trailing slash before the "/" is added
                // back, so the path ends in a single "/".
                voiceNotesPath = findLatestFile(voiceNotes) + "/";

            } catch (Exception e) {
                // A missing or unreadable voice-note folder, or a non-integer numeric name, lands
                // here and falls back to the parent folder.
                voiceNotesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/";
                e.printStackTrace();
            }
            audioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio";
            documentsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/";
        } else {


            imagesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Images/";
            videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Video/";


            String voicenotes = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Voice Notes/";
            File voiceNotes = new File(voicenotes);
            try {
                // Same latest-subfolder choice as the Q branch, applied to the pre-Q layout.
                voiceNotesPath = findLatestFile(voiceNotes) + "/";
            } catch (Exception e) {
                voiceNotesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Voice Notes/";
                e.printStackTrace();
            }
            audioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Audio/";
            documentsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Documents/";
        }

        // A repeated start command replaces the observers of the previous one, which leave first.
        if (imageObserver != null) {
            imageObserver.stopWatching();
        }
        if (videoObserver != null) {
            videoObserver.stopWatching();
        }
        if (voiceObserver != null) {
            voiceObserver.stopWatching();
        }
        if (audioObserver != null) {
            audioObserver.stopWatching();
        }
        if (documentObserver != null) {
            documentObserver.stopWatching();
        }

        // Observers watching the same directory share one FileObserver
        imageObserver = new ImageStatusObserver(this, imagesPath);
        // observerLists is a static map from root directory to the observers of that directory.
        // Locking the map makes the lookup, the choice of FileObserver and the add one step for
        // any thread that also synchronises on it.
        HashMap<File, Set<BaseImageObserver>> imageObserverLists = BaseImageObserver.observerLists;
        synchronized (imageObserverLists) {
            // The first observer of a directory creates its empty set, so get below never returns
            // null.
            if (!imageObserverLists.containsKey(imageObserver.rootPath)) {
                imageObserverLists.put(imageObserver.rootPath, new HashSet<>());
            }
            Set<BaseImageObserver> observers = imageObserverLists.get(imageObserver.rootPath);
            FileObserver fileObserver;
            // If another observer already watches this root, its FileObserver is reused. Otherwise
            // a new ImageFileObserver is created and given the set, so it can reach every observer
            // of that directory.
            if (observers.size() > 0) {
                fileObserver = observers.iterator().next().fileObserver;
            } else {
                fileObserver = new ImageFileObserver(imageObserver, imageObserver.rootPath.getPath(), observers);
            }
            imageObserver.fileObserver = fileObserver;
            // startWatching is called whether the FileObserver is new or reused.
            fileObserver.startWatching();
            // The observer joins the set only after its FileObserver is chosen, so an empty set
            // always means no FileObserver exists yet for that directory.
            observers.add(imageObserver);
        }

        // Same registration pattern as for images, using the video map and VideoFileObserver.
        videoObserver = new VideoStatusObserver(this, videoPath);
        HashMap<File, Set<BaseVideoObserver>> videoObserverLists = BaseVideoObserver.observerLists;
        synchronized (videoObserverLists) {
            if (!videoObserverLists.containsKey(videoObserver.rootPath)) {
                videoObserverLists.put(videoObserver.rootPath, new HashSet<>());
            }
            Set<BaseVideoObserver> observers = videoObserverLists.get(videoObserver.rootPath);
            FileObserver fileObserver;
            if (observers.size() > 0) {
                fileObserver = observers.iterator().next().fileObserver;
            } else {
                fileObserver = new VideoFileObserver(videoObserver, videoObserver.rootPath.getPath(), observers);
            }
            videoObserver.fileObserver = fileObserver;
            fileObserver.startWatching();
            observers.add(videoObserver);
        }

        // Voice notes follow the same pattern, keyed by the latest-subfolder path chosen above.
        voiceObserver = new VoiceNoteStatusObserver(this, voiceNotesPath);
        HashMap<File, Set<BaseVoiceNoteObserver>> voiceObserverLists = BaseVoiceNoteObserver.observerLists;
        synchronized (voiceObserverLists) {
            if (!voiceObserverLists.containsKey(voiceObserver.rootPath)) {
                voiceObserverLists.put(voiceObserver.rootPath, new HashSet<>());
            }
            Set<BaseVoiceNoteObserver> observers = voiceObserverLists.get(voiceObserver.rootPath);
            FileObserver fileObserver;
            if (observers.size() > 0) {
                fileObserver = observers.iterator().next().fileObserver;
            } else {
                fileObserver = new VoiceNoteFileObserver(voiceObserver, voiceObserver.rootPath.getPath(), observers);
            }
            voiceObserver.fileObserver = fileObserver;
            fileObserver.startWatching();
            observers.add(voiceObserver);
        }

        // Audio follows the same pattern with its own static map.
        audioObserver = new AudioStatusObserver(this, audioPath);
        HashMap<File, Set<BaseAudioObserver>> audioObserverLists = BaseAudioObserver.observerLists;
        synchronized (audioObserverLists) {
            if (!audioObserverLists.containsKey(audioObserver.rootPath)) {
                audioObserverLists.put(audioObserver.rootPath, new HashSet<>());
            }
            Set<BaseAudioObserver> observers = audioObserverLists.get(audioObserver.rootPath);
            FileObserver fileObserver;
            if (observers.size() > 0) {
                fileObserver = observers.iterator().next().fileObserver;
            } else {
                fileObserver = new AudioFileObserver(audioObserver, audioObserver.rootPath.getPath(), observers);
            }
            audioObserver.fileObserver = fileObserver;
            fileObserver.startWatching();
            observers.add(audioObserver);
        }
        // The document observer skips the shared map and starts watching through its own
        // startWatching.
        documentObserver = new DocumentStatusObserver(this, documentsPath);

        documentObserver.startWatching();
        // Paired with the false written in onDestroy, this flag records in preferences whether the
        // service is active.
        PrefsUtils.instance.savePreference(getResources().getString(R.string.service_is_running_pref), true, getApplicationContext());

        // The inherited result is START_STICKY for current target SDKs, so the platform may
        // restart a killed service and call this again with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

}
