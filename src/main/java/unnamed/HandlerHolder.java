package unnamed;

import android.os.Handler;

/** The handler whose thread callbacks run on. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
