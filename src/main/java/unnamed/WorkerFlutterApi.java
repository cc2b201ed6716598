package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Arrays;
import java.util.List;

import kotlin.Result;

/** Sends a background task's name and argument to the Flutter side over the engine's channel. */
public final class WorkerFlutterApi {
    public static final String CHANNEL = "workmanager.performBackgroundTask";
    public final FlutterEngine engine;

    public WorkerFlutterApi(FlutterEngine engine) {
        this.engine = engine;
    }

    public void dispatch(String name, int argument, BooleanResultCallback callback) {
        engine.send(CHANNEL, Arrays.asList(name, argument), reply -> callback.invoke(Result.box_impl(reply instanceof List
                ? ((List) reply).get(0) : new Result.Failure(new ErrorWithDetails("channel-error", CHANNEL, "")))));
    }
}
