// Stand-in for dev.fluttercommunity.workmanager.BackgroundWorker, the Flutter workmanager plugin's
// worker (not served): the fields and the completion call that DispatchTask and CallbackAdapter use.
package dev.fluttercommunity.workmanager;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

import unnamed.DelayedTask;
import unnamed.FutureHolder;
import unnamed.WorkerExecutor;
import unnamed.WorkerFlutterApi;

public final class BackgroundWorker {
    /** The work request's input data: its values. */
    public static final class Data {
        public final Map<String, Object> a;

        public Data(Map<String, Object> a) {
            this.a = a;
        }
    }

    /** The work request's parameters: its input data. */
    public static final class Params {
        public final Data b;

        public Params(Data b) {
            this.b = b;
        }
    }

    public final Params e;
    // Flutter API, engine and pending timeout, set once the engine has started.
    public WorkerFlutterApi f;
    public FlutterEngine h;
    public DelayedTask i;
    /** The worker's result. */
    public final FutureHolder m = new FutureHolder();
    public final WorkerExecutor o;

    public BackgroundWorker(Params e, WorkerExecutor o) {
        this.e = e;
        this.o = o;
    }

    /** Completes the worker with result (argument and mask are the call's default-argument shape). */
    public static void e(BackgroundWorker worker, Object result, int argument, int mask) {
        worker.m.future.complete(result);
    }
}
