/*
 * Runnable that carries one of five deferred actions, selected by kind, each using a target, a
 * payload and an int argument. The three-argument constructor fixes kind 0 for a background
 * worker's named dispatch, and the four-argument constructor accepts any kind. run casts target
 * and payload to the types that its kind expects, so a mismatched pair fails with
 * ClassCastException. Kinds 1 and 2 work on a ResultRegistry, kind 3 forwards to an indexed sink,
 * and any other kind notifies a set of listeners.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int argument;

    public DispatchTask(BackgroundWorker worker, String name, int argument) {
        this.kind = 0;
        this.target = worker;
        this.payload = name;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    BackgroundWorker worker = (BackgroundWorker) this.target;
                    String name = (String) this.payload;
                    int argument = this.argument;
                    // The pending timeout is cancelled first. compareAndSet from true to false
                    // lets only one caller remove the scheduled task, and a timeout already marked
                    // not pending is left alone.
                    DelayedTask timeout = worker.i;
                    if (timeout != null && ((AtomicBoolean) timeout.pending).compareAndSet(true, false)) {
                        ((Handler) timeout.handler).removeCallbacks((ScheduledRunnable) timeout.task);
                    }
                    // Dispatch happens only when the name and both worker fields are set, and
                    // success returns at once. A missing field or any thrown exception falls
                    // through to BackgroundWorker.e with the argument and 2.
                    if (name != null && worker.f != null && worker.h != null) {
                        try {
                            WorkerFlutterApi flutterApi = worker.f;
                            if (flutterApi == null) {
                                ExceptionHelper.throwUninitialized("flutterApi");
                                throw null;
                            }
                            flutterApi.dispatch(name, argument, new KindedCallback(worker, argument, 3));
                            return;
                        } catch (Exception e) {
                            // On failure, the worker's input data is handed to DataDescriber as a
                            // read-only view.
                            Map inputData = Collections.unmodifiableMap(worker.e.b.a);
                            DataDescriber.describe(inputData);
                        }
                    }
                    BackgroundWorker.e(worker, null, argument, 2);
                    return;
                }
            case 1:
                {
                    ResultRegistry registry = (ResultRegistry) this.target;
                    int requestCode = this.argument;
                    Object value = ((ResultEnvelope) this.payload).value;
                    // The request code is mapped to a registered key. A request code with no key
                    // is dropped without effect.
                    String key = (String) registry.keysByRequestCode.get(requestCode);
                    if (key != null) {
                        CallbackEntry entry = (CallbackEntry) registry.callbacksByKey.get(key);
                        // With no live callback, the value is stored in pendingResults and any
                        // earlier parsed result for that key is removed, so the key keeps only the
                        // newest raw value.
                        if (entry == null || entry.callback == null) {
                            registry.parsedResults.remove(key);
                            registry.pendingResults.put(key, value);
                        } else {
                            ActivityResultHandler callback = entry.callback;
                            // The callback runs only if the key was still in launchedKeys.
                            // Removing the key means a second result for the same key is not
                            // delivered.
                            if (registry.launchedKeys.remove(key)) {
                                callback.onResult(value);
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    ResultRegistry registry = (ResultRegistry) this.target;
                    int requestCode = this.argument;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                    // A failed IntentSender launch is reported as an ordinary result with code 0
                    // and an Intent that carries the request action and the exception as an extra.
                    registry.dispatchResult(requestCode, 0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                    return;
                }
            case 3:
                {
                    ForwardingTarget host = (ForwardingTarget) this.target;
                    int index = this.argument;
                    Object data = this.payload;
                    ((IndexedSink) host.sink).deliver(index, data);
                    return;
                }
            default:
                {
                    CopyOnWriteArraySet<ListenerEntry> listeners = (CopyOnWriteArraySet<ListenerEntry>) this.target;
                    int flag = this.argument;
                    ListenerEvent event = (ListenerEvent) this.payload;
                    // CopyOnWriteArraySet iterates over a snapshot, so a listener can change the
                    // set during invoke without ConcurrentModificationException. Released entries
                    // are skipped, and a flag of -1 records nothing.
                    for (ListenerEntry entry : listeners) {
                        if (!entry.released) {
                            if (flag != -1) {
                                entry.flags.add(flag);
                            }
                            entry.needsIterationFinished = true;
                            event.invoke(entry.listener);
                        }
                    }
                    return;
                }
        }
    }

    public DispatchTask(Object target, int argument, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }
}
