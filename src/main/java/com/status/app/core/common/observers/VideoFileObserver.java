/*
 * Fixes SharedFileObserver's type to BaseVideoObserver and only passes its arguments through.
 */
package com.status.app.core.common.observers;

import java.util.Set;

public class VideoFileObserver extends SharedFileObserver<BaseVideoObserver> {

    public VideoFileObserver(BaseVideoObserver first, String path, Set<BaseVideoObserver> observers) {
        super(first, path, observers);
    }
}
