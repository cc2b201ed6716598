package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** AuthSupport under the name AuthRequestTask uses. */
public final class AuthBridge extends AuthSupport {
    public AuthBridge(int kind, Object task, TaskCompletionSource source) {
        super(kind, task, source);
    }
}
