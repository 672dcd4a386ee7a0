/*
 * Lets every document observer on one folder share a single FileObserver, keyed by folder in the
 * static observerLists map.
 */
package com.status.app.core.common.observers;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseDocumentObserver extends MediaObserver {

    /** The observers of each watched folder. */
    public static final HashMap<File, Set<BaseDocumentObserver>> observerLists = new HashMap<>();

    protected BaseDocumentObserver(String path, int mask) {
        super(path, mask);
    }

    /** Joins the folder's set, sharing its FileObserver, and starts watching. */
    public void startWatching() {
        // Locking the map makes joining and leaving atomic, so two observers of one folder cannot
        // both see an empty set and create two FileObservers.
        synchronized (observerLists) {
            if (!observerLists.containsKey(rootPath)) {
                observerLists.put(rootPath, new HashSet<BaseDocumentObserver>());
            }
            Set<BaseDocumentObserver> observers = observerLists.get(rootPath);
            // The first joiner builds the SharedFileObserver around the live set, so observers
            // added later get events without rebuilding it; later joiners reuse it, as two
            // services watching one folder do.
            if (observers.size() > 0) {
                fileObserver = observers.iterator().next().fileObserver;
            } else {
                fileObserver = new SharedFileObserver<>(this, rootPath.getPath(), observers);
            }
            // startWatching runs on every join, even when the shared observer is already watching.
            fileObserver.startWatching();
            observers.add(this);
        }
    }

    public void stopWatching() {
        leave(observerLists);
    }
}
