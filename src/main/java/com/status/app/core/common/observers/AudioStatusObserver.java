/*
 * Watches one folder for new files and, on every event handed to it, posts the generic notice. The
 * event and the path are ignored, so each new file gives one notice with the same text.
 */
package com.status.app.core.common.observers;

import android.content.Intent;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities.MainActivity;
import com.selmenix.whatsdelet.nolastseen.hiddenchat.Service.FileSystemObserverService;
import com.selmenix.whatsdelete.unseen.viewdeletedmessages.R;

/** Notifies through the service when a new file appears in the watched folder. */
public class AudioStatusObserver extends BaseAudioObserver {

    private final FileSystemObserverService service;

    public AudioStatusObserver(FileSystemObserverService service, String path) {
        // NEW_FILE means both a file created in the folder and one moved into it trigger the
        // notice.
        super(path, NEW_FILE);
        this.service = service;
    }

    @Override
    public void onEvent(int event, String path) {
        notifyNewMedia(service);
    }

    /** The generic notice, for audio and voice notes, that opens the main screen. */
    static void notifyNewMedia(FileSystemObserverService service) {
        // Static so VoiceNoteStatusObserver can reuse it without an instance; the title is the app
        // name and the text the generic new-status string.
        service.postNotification(service, service.getString(R.string.app_name),
                service.getString(R.string.new_status_availible_please_check), new Intent(service, MainActivity.class));
    }
}
