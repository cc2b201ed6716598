package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaggedRecord {
    // The sign-in role: built as (10, task, source), it completes the task's TaskCompletionSource.
    public TaskCompletionSource source;

    public TaggedRecord(int kind, Object task, TaskCompletionSource source) {
        this.source = source;
    }

    /** Sets the result, or fails with the status when there is one. */
    public void complete(Object result, Status failure) {
        if (failure == null) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(failure));
        }
    }
}
