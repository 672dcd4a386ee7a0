/*
 * Fans one folder's FileObserver events out to the observers in a set that it shares, as the same
 * object, with that folder's map entry.
 */
package com.status.app.core.common.observers;

import android.os.FileObserver;

import java.util.Set;

/**
 * A folder's one FileObserver, with the mask of the first observer registered on it. It hands each
 * event to every observer in the folder's set whose mask holds it.
 */
public class SharedFileObserver<T extends MediaObserver> extends FileObserver {

    private final Set<T> observers;

    public SharedFileObserver(T first, String path, Set<T> observers) {
        // The mask registered with the system is fixed here from the first observer; an event
        // outside it never reaches onEvent, whatever masks later observers hold.
        super(path, first.mask);
        this.observers = observers;
    }

    @Override
    public void onEvent(int event, String path) {
        for (T observer : observers) {
            // A bitwise test: NEW_FILE is CREATE 256 | MOVED_TO 128 = 384, so a CREATE event gives
            // 256 & 384 = 256 and is passed on, while an event sharing no bit gives 0 and is
            // skipped.
            if ((event & observer.mask) != 0) {
                observer.onEvent(event, path);
            }
        }
    }
}
