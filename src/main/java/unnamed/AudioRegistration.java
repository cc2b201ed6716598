package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioManager;

/** An audio device callback registered with a manager, which unregister takes off again. */
public final class AudioRegistration {
    public final AudioManager audioManager;
    public final AudioDeviceCallback callback;

    public AudioRegistration(AudioManager audioManager, AudioDeviceCallback callback) {
        this.audioManager = audioManager;
        this.callback = callback;
    }

    public void unregister() {
        audioManager.unregisterAudioDeviceCallback(callback);
    }
}
