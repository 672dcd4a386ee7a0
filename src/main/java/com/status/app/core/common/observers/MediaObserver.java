/*
 * Base of the per-type observers: it holds the folder and the mask, declares the event callback
 * and implements leaving a folder's set. Each subclass keeps its own static map and passes it to
 * leave, so one implementation serves every media type.
 */
package com.status.app.core.common.observers;

import android.os.FileObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

/**
 * What the media observers share: the watched folder, the event mask and the folder's one
 * FileObserver, which every observer registered on that folder uses.
 */
public abstract class MediaObserver {

    /** A file appeared in the folder: created there or moved into it. */
    public static final int NEW_FILE = FileObserver.CREATE | FileObserver.MOVED_TO;

    /**
     * Built once from the path; File equality compares paths, so map lookups by this key match the
     * same folder.
     */
    public final File rootPath;
    public final int mask;
    /**
     * Not final: it is set when the observer joins a folder and is the same object for every
     * observer of that folder.
     */
    public FileObserver fileObserver;

    protected MediaObserver(String path, int mask) {
        this.rootPath = new File(path);
        this.mask = mask;
    }

    public abstract void onEvent(int event, String path);

    /** Leaves the folder's set; the shared FileObserver stops when the set is empty. */
    protected <T extends MediaObserver> void leave(HashMap<File, Set<T>> observerLists) {
        synchronized (observerLists) {
            Set<T> observers = observerLists.get(rootPath);
            // The order of the checks matters: a folder with no set, or an observer that never
            // joined, changes nothing, and only the last observer to leave stops the FileObserver
            // and drops the map entry, so a later join starts fresh.
            if (observers != null && observers.remove(this) && observers.isEmpty()) {
                fileObserver.stopWatching();
                observerLists.remove(rootPath);
            }
        }
    }
}
