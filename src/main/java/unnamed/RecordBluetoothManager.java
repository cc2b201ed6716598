package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RecordBluetoothManager {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /**
     * Runs the callback only the first time for this flag, after taking the listener held in
     * valueRef off the manager.
     */
    public static void notifyOnce(BooleanFlag startedFlag, RecordBluetoothManager manager, ObjectHolder valueRef, StartCallback callback) {
        if (startedFlag.element) {
            return;
        }
        startedFlag.element = true;
        if (valueRef.element != null) {
            manager.removeListener(valueRef.element);
        }
        callback.invoke();
    }
}
