/*
 * Adapts Android's audio device callback to a single function. Both additions and removals call
 * the function with the changed devices, so the function alone cannot tell which happened.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/** Hands the audio devices added or removed to a function. */
public final class DeviceCallbackAdapter extends AudioDeviceCallback {
    public final ResultFunction function;

    public DeviceCallbackAdapter(ResultFunction function, int kind) {
        this.function = function;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        function.invoke(devices);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        function.invoke(devices);
    }
}
