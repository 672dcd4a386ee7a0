/*
 * Posts the same generic notice as the audio observer, through AudioStatusObserver.notifyNewMedia,
 * for every new file in the folder it was given.
 */
package com.status.app.core.common.observers;

import com.selmenix.whatsdelet.nolastseen.hiddenchat.Service.FileSystemObserverService;

/** Notifies through the service when a new file appears in the watched folder. */
public class VoiceNoteStatusObserver extends BaseVoiceNoteObserver {

    private final FileSystemObserverService service;

    public VoiceNoteStatusObserver(FileSystemObserverService service, String path) {
        super(path, NEW_FILE);
        this.service = service;
    }

    @Override
    public void onEvent(int event, String path) {
        AudioStatusObserver.notifyNewMedia(service);
    }
}
