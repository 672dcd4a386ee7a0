/*
 * Keeps a static per-folder set of image observers; stopWatching removes this observer through
 * MediaObserver.leave, which stops the shared FileObserver once the set empties.
 */
package com.status.app.core.common.observers;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

public abstract class BaseImageObserver extends MediaObserver {

    /** The observers of each watched folder. */
    public static final HashMap<File, Set<BaseImageObserver>> observerLists = new HashMap<>();

    protected BaseImageObserver(String path, int mask) {
        super(path, mask);
    }

    public void stopWatching() {
        leave(observerLists);
    }
}
