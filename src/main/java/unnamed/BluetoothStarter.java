package unnamed;

/** The owner that NotifyOnceAction names for the notifyOnce function it refers to. */
public final class BluetoothStarter {
    private BluetoothStarter() {
    }
}
