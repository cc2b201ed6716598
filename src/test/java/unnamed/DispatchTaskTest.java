/*
 * Tests DispatchTask, a Runnable built from different targets and a kind number: running a
 * worker's background task over the Flutter channel, delivering activity results through a
 * ResultRegistry, forwarding to an indexed sink and notifying listener entries.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Instrumentation.ActivityResult;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import dev.fluttercommunity.workmanager.BackgroundWorker;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.*;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    final List<Object> got = new ArrayList<>();

    /**
     * Posts a timeout 1000 ms out, runs the task named name with argument 7, asserts the timeout
     * was taken off the handler, and returns the value of w.m's future.
     */
    Object work(String name, boolean api, FlutterEngine engine) {
        BackgroundWorker w = new BackgroundWorker(new BackgroundWorker.Params(new BackgroundWorker.Data(Map.of("k", 1))), Runnable::run);
        Handler handler = new Handler(Looper.getMainLooper());
        ScheduledRunnable timeout = () -> got.add("timeout");
        handler.postDelayed(timeout, 1000);
        w.i = new DelayedTask(new AtomicBoolean(true), handler, timeout);
        w.h = engine;
        w.f = api ? new WorkerFlutterApi(engine) : null;
        new DispatchTask(w, name, 7).run();
        assertFalse(handler.hasCallbacks(timeout));
        return w.m.future.join();
    }

    @Test
    public void backgroundTask() {
        FlutterEngine engine = new FlutterEngine();
        // No handler is on the channel yet, so the result is null.
        assertNull(work("sync", true, engine));
        // Replies [true] only when the message is exactly ["sync", 7], proving the name and
        // argument both reach Flutter.
        engine.setMessageHandler(WorkerFlutterApi.CHANNEL, m -> List.of(m.equals(List.of("sync", 7))));
        assertEquals(true, work("sync", true, engine));
        // Without a WorkerFlutterApi nothing is sent and the result is null.
        assertNull(work("sync", false, engine));
        // A handler that throws also ends with a null result.
        engine.setMessageHandler(WorkerFlutterApi.CHANNEL, m -> { throw new IllegalStateException(); });
        assertNull(work("sync", true, engine));
    }

    @Test
    public void activityResults() {
        ResultRegistry r = new ResultRegistry();
        r.keysByRequestCode.putAll(Map.of(1, "a", 2, "b"));
        r.callbacksByKey.put("a", new CallbackEntry(got::add));
        r.launchedKeys.add("a");
        // The first result reaches key "a"'s callback; the second is not delivered, and "a" has to
        // be marked launched again before the failure dispatch below reaches it.
        new DispatchTask(r, 1, 1, new ResultEnvelope("v")).run();
        new DispatchTask(r, 1, 1, new ResultEnvelope("w")).run();
        assertEquals(List.of("v"), got);
        // Key "b" has no callback: its result is kept in pendingResults and its older parsed value
        // is dropped.
        r.parsedResults.put("b", "stale");
        new DispatchTask(r, 2, 1, new ResultEnvelope("p")).run();
        assertEquals(Map.of("b", "p"), r.pendingResults);
        assertTrue(r.parsedResults.isEmpty());
        r.launchedKeys.add("a");
        IntentSender.SendIntentException e = new IntentSender.SendIntentException();
        // Kind 2 turns the SendIntentException into an ActivityResult with code 0 that carries the
        // exception in an extra.
        new DispatchTask(r, 1, 2, e).run();
        ActivityResult result = (ActivityResult) got.get(1);
        assertEquals(0, result.getResultCode());
        assertSame(e, result.getResultData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    @Test
    public void forwardsAndNotifies() {
        // Kind 3 forwards index 3 and the data "x", recorded as "3=x".
        new DispatchTask(new ForwardingTarget((IndexedSink) (i, d) -> got.add(i + "=" + d)), 3, 3, "x").run();
        ListenerEntry live = new ListenerEntry("L"), gone = new ListenerEntry("G");
        gone.released = true;
        CopyOnWriteArraySet<ListenerEntry> set = new CopyOnWriteArraySet<>(List.of(live, gone));
        // The released entry is skipped, so only "L" is told; flag 5 is added to its flags.
        new DispatchTask(set, 5, 4, (ListenerEvent) got::add).run();
        // Flag -1 is not added, yet the event still reaches "L", so flags stays {5}.
        new DispatchTask(set, -1, 4, (ListenerEvent) got::add).run();
        assertEquals(List.of("3=x", "L", "L"), got);
        assertEquals(Set.of(5), live.flags);
        assertTrue(live.needsIterationFinished);
    }
}
