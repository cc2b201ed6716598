// Stand-in for com.google.android.gms.tasks.Task (Play services, not served): a task finished by its
// TaskCompletionSource with a result or an exception.
package com.google.android.gms.tasks;

public class Task<T> {
    T result;
    Exception exception;

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public T getResult() {
        return result;
    }
}
