/*
 * Fixes SharedFileObserver's type to BaseVoiceNoteObserver and only passes its arguments through.
 */
package com.status.app.core.common.observers;

import java.util.Set;

public class VoiceNoteFileObserver extends SharedFileObserver<BaseVoiceNoteObserver> {

    public VoiceNoteFileObserver(BaseVoiceNoteObserver first, String path, Set<BaseVoiceNoteObserver> observers) {
        super(first, path, observers);
    }
}
