// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services, not served): finishes
// its Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.result = result;
    }

    public void setException(Exception exception) {
        task.exception = exception;
    }
}
