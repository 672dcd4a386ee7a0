/*
 * Fixes SharedFileObserver's type to BaseImageObserver and only passes its arguments through.
 */
package com.status.app.core.common.observers;

import java.util.Set;

public class ImageFileObserver extends SharedFileObserver<BaseImageObserver> {

    public ImageFileObserver(BaseImageObserver first, String path, Set<BaseImageObserver> observers) {
        super(first, path, observers);
    }
}
