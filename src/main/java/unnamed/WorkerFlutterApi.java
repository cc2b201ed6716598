package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Arrays;

/** Sends a background task's name and argument to the Flutter side over the engine's channel. */
public final class WorkerFlutterApi {
    public static final String CHANNEL = "workmanager.performBackgroundTask";
    public final FlutterEngine engine;

    public WorkerFlutterApi(FlutterEngine engine) {
        this.engine = engine;
    }

    public void dispatch(String name, int argument, BooleanResultCallback callback) {
        engine.send(CHANNEL, Arrays.asList(name, argument), new CallbackAdapter(0, callback, CHANNEL));
    }
}
