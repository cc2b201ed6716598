/*
 * A Runnable that sets a shared AtomicBoolean to true when run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sets its flag when run. */
public final class FlagRunnable implements Runnable {
    public final AtomicBoolean flag;

    public FlagRunnable(AtomicBoolean flag, int kind) {
        this.flag = flag;
    }

    @Override
    public void run() {
        // Once set, the flag stays true, because run never clears it.
        flag.set(true);
    }
}
