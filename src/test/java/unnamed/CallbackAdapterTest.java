/*
 * Robolectric tests of CallbackAdapter, each built from a kind number and arguments that differ
 * per kind: video and text track candidates, starting work on a worker or an executor, dispatching
 * playback events and attaching listeners, audio device callbacks, user-agent info values, channel
 * replies turned into kotlin Results, and sign-in task completion. Each test records what the
 * callbacks produce in the shared got list and compares it with one expected list.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.TaskCompletionSource;
import dev.fluttercommunity.workmanager.BackgroundWorker;
import java.util.*;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import kotlin.Result;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    /**
     * Shared by the callbacks of a test; JUnit builds a new instance per test, so each test starts
     * with an empty list.
     */
    final List<Object> got = new ArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void trackCandidates() {
        // Four formats, from 1920 by 1080 down to one of -1 by -1, so that every selection set
        // below sees the same group.
        FormatGroup g = new FormatGroup(new StreamFormat(1920, 1080), new StreamFormat(1280, 720), new StreamFormat(640, 360), new StreamFormat(-1, -1));
        for (SelectionParameters p : List.of(new SelectionParameters(1280, 720, false), new SelectionParameters(720, 1280, true), new SelectionParameters(Integer.MAX_VALUE, 720, false))) {
            // Each candidate's isWithinMaxConstraints flag is recorded in order, so every
            // parameter set adds four flags, one per format.
            for (Object c : new CallbackAdapter(3, p, new int[] {0}).buildChildTasks(0, g, new int[4])) {
                got.add(((VideoTrackCandidate) c).isWithinMaxConstraints());
            }
        }
        // Traced per set: 1280 by 720 gives false, true, true, false (1080p too big, the -1 format
        // not fitting); 720 by 1280 with its flag true gives the same four; Integer.MAX_VALUE by
        // 720 gives true for all four.
        assertEquals(List.of(false, true, true, false, false, true, true, false, true, true, true, true), got);
        // Kind 1 builds text candidates; the fourth carries the language passed as the last
        // argument.
        assertEquals("de", ((TextTrackCandidate) new CallbackAdapter(1, null, "de").buildChildTasks(0, g, new int[4]).get(3)).videoLanguage());
    }

    @Test
    public void startWork() {
        BackgroundWorker w = new BackgroundWorker(null, Runnable::run);
        FutureHolder job = new FutureHolder(), job2 = new FutureHolder();
        FutureCompleter work = new FutureCompleter(), work2 = new FutureCompleter(), run = new FutureCompleter(), aborted = new FutureCompleter();
        // Kind 0 returns null at once and leaves work open until w.m's future completes.
        assertNull(new CallbackAdapter(0, job, w).startWork(work));
        w.m.future.complete(true);
        // Completing w.m's future with true completes work with the same value.
        assertEquals(true, work.future.join());
        new CallbackAdapter(0, job2, new BackgroundWorker(null, Runnable::run)).startWork(work2);
        // Cancelling the coroutine's future cancels the work's future too.
        job2.future.cancel(false);
        assertTrue(work2.future.isCancelled());
        List<Runnable> queue = new ArrayList<>();
        // Kind 1 only queues the block on the executor and returns Unit at once; run is completed
        // later, when the queue runs.
        assertSame(Unit.INSTANCE, new CallbackAdapter(1, (Executor) queue::add, (WorkBlock) () -> "done").startWork(run));
        new CallbackAdapter(1, (Executor) queue::add, (WorkBlock) () -> got.add("ran")).startWork(aborted);
        // Cancelled before the queue runs, so its block never adds "ran", which the empty check
        // below proves.
        aborted.future.cancel(false);
        queue.forEach(Runnable::run);
        assertEquals("done", run.future.join());
        assertTrue(got.isEmpty());
    }

    @Test
    public void workerAnswerAfterCoroutineEnds() {
        FutureHolder job = new FutureHolder();
        BackgroundWorker w = new BackgroundWorker(null, Runnable::run);
        FutureCompleter work = new FutureCompleter();
        new CallbackAdapter(0, job, w).startWork(work);
        // A coroutine that ends normally does not finish the work; only w.m's result does.
        job.future.complete(null);
        assertFalse(work.future.isDone());
        w.m.future.complete(true);
        assertEquals(true, work.future.join());
    }

    @Test
    public void listenerEvents() {
        MetricsListener m = new MetricsListener();
        ListenerEntry entry = new ListenerEntry(m);
        PeriodId period = new PeriodId();
        // Types 2, 1, 3 and 0 in this order; type 0 gets a null period, the others share one
        // period.
        for (int type : new int[] {2, 1, 3, 0}) {
            EventTimeInfo time = new EventTimeInfo(null, type == 0 ? null : period);
            new DispatchTask(new CopyOnWriteArraySet<>(List.of(entry)), type, 4, new CallbackAdapter(0, time, new LoadData(new StreamFormat(1, 1), type, type))).run();
        }
        // The pending video format comes from the type 2 event and the audio one from type 1, as
        // their selection reasons show.
        assertEquals(2, m.pendingVideoFormat.selectionReason());
        assertEquals(1, m.pendingAudioFormat.selectionReason());
        // The text format shares the video format's session id.
        assertEquals(m.pendingVideoFormat.sessionId(), m.pendingTextFormat.sessionId());
        // Attaching copies the entry's flags and the event source's value onto the listener's
        // events.
        new CallbackAdapter(0, new EventSource("times"), new EventKey()).attachListener(m, entry.flags);
        assertEquals(Set.of(0, 1, 2, 3), m.events.flags);
        assertEquals("times", m.events.eventTimes);
    }

    @Test
    public void audioDevices() {
        // Reports devices on the main looper's handler; every device array handed to the callback
        // is appended to got.
        AudioRegistration registration = new CallbackAdapter(0, ctx, new HandlerHolder(new Handler(Looper.getMainLooper())))
                .registerDeviceCallback(devices -> got.addAll(List.of((AudioDeviceInfo[]) devices)));
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        ShadowAudioManager audio = shadowOf(ctx.getSystemService(AudioManager.class));
        audio.addOutputDevice(device, true);
        // The device added before unregistering is reported; the removal after it is not, so got
        // holds the one device.
        registration.unregister();
        audio.removeOutputDevice(device, true);
        assertEquals(List.of(device), got);
    }

    /**
     * Kind 0 builds a user-agent value for the info code, with a provider that always returns the
     * test context, and reads its version string.
     */
    String info(int code) {
        return ((LibraryVersion) new CallbackAdapter(0, "n", new InfoKind(code)).createInfo(type -> ctx)).version();
    }

    @Test
    public void userAgentInfo() {
        // Code 4 reports the target SDK and code 5 the minimum SDK.
        assertEquals(String.valueOf(ctx.getApplicationInfo().targetSdkVersion), info(4));
        assertEquals(String.valueOf(ctx.getApplicationInfo().minSdkVersion), info(5));
        int sdk = Build.VERSION.SDK_INT;
        // At SDK 23 code 5 gives an empty string; the finally block restores SDK_INT so later
        // tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            assertEquals("", info(5));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Codes 6 and 7 are empty until the watch feature is set and an installer is named.
        assertEquals("", info(6) + info(7));
        shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "my store/x");
        // The installer name "my store/x" comes back as "my_store_x", its space and slash both
        // turned into underscores.
        assertEquals("watch my_store_x", info(6) + " " + info(7));
    }

    /**
     * Kind 9 wraps the callback as a VoidResultCallback, any other kind as a
     * BooleanResultCallback; a success records the Result's value, a failure the first field of
     * its ErrorWithDetails.
     */
    void reply(int kind, Object reply) {
        ResultFunction callback = r -> got.add(Result.isFailure_impl(((Result) r).unbox_impl())
                ? ((ErrorWithDetails) Result.exceptionOrNull_impl(((Result) r).unbox_impl())).first : ((Result) r).unbox_impl());
        new CallbackAdapter(kind, kind == 9 ? (VoidResultCallback) callback::invoke : (BooleanResultCallback) callback::invoke, "ch").onReply(reply);
    }

    @Test
    public void channelReplies() {
        // One-element list: its value, true, is the success.
        reply(0, List.of(true));
        // Three elements mean an error, so "bad" is recorded.
        reply(0, Arrays.asList("bad", "msg", null));
        // A lone null on kind 0 fails with "null-error".
        reply(0, Collections.singletonList(null));
        // A null reply fails with "channel-error".
        reply(0, null);
        // On kind 9 a lone null succeeds with Unit.
        reply(9, Collections.singletonList(null));
        reply(9, List.of("bad", "msg", "d"));
        // A reply that is not a list fails with "channel-error".
        reply(9, "x");
        assertEquals(List.of(true, "bad", "null-error", "channel-error", Unit.INSTANCE, "bad", "channel-error"), got);
    }

    @Test
    public void signInCompletion() {
        // got is the sink, so each report lands in it in order: success first, failure second.
        ResultReporter reporter = new ResultReporter(new ResultSink(got::add), 7);
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), failed = new TaskCompletionSource<>();
        ok.setResult(null);
        failed.setException(new IllegalStateException("boom"));
        new CallbackAdapter(0, reporter, new AuthUser("u1", "a@b.c")).onComplete(ok.getTask());
        new CallbackAdapter(0, reporter, null).onComplete(failed.getTask());
        // On success the first report is a list whose first element carries the user's uid.
        assertEquals("u1", ((ImageValue) ((List) got.get(0)).get(0)).uid);
        // A failed task reports "unknown", the exception's message and null.
        assertEquals(Arrays.asList("unknown", "boom", null), got.get(1));
    }
}
