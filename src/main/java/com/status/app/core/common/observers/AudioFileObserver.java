/*
 * Fixes SharedFileObserver's type to BaseAudioObserver and only passes its arguments through.
 */
package com.status.app.core.common.observers;

import java.util.Set;

public class AudioFileObserver extends SharedFileObserver<BaseAudioObserver> {

    public AudioFileObserver(BaseAudioObserver first, String path, Set<BaseAudioObserver> observers) {
        super(first, path, observers);
    }
}
