/*
 * Adapts seven callback interfaces through one class, where kind and the two untyped arguments
 * stored at construction decide what each method does; each method casts arg1 and arg2 to the
 * types its own caller passed. buildChildTasks turns a group of stream formats into video or text
 * track candidates, startWork bridges work completion to futures and executors, and attachListener
 * and invoke feed playback metrics to a listener. registerDeviceCallback hooks an audio device
 * callback, createInfo reports an app or device property as a library version, and onReply and
 * onComplete turn channel replies and Task outcomes into a Kotlin Result. The three final fields
 * are the only state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.Unit;

public final class CallbackAdapter implements FutureAttacher, ListenerEvent, ListenerBatchNotifier, TrackCandidateFactory, OnCompleteListener, ComponentCreator, ReplyHandler {

    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public CallbackAdapter(final int kind, final Object arg1, final Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public ArrayBackedList buildChildTasks(int index, FormatGroup group, int[] expectedCounts) {
        // Kind 3 builds video candidates with a pixel-count cap; every other kind builds text
        // candidates tagged with a language.
        switch (this.kind) {
            case 3:
                SelectionParameters config = (SelectionParameters) arg1;
                // arg2 holds one target pixel count per group index; the value for this group goes
                // to every candidate.
                int targetPixelCount = ((int[]) arg2)[index];
                int maxTargetWidth = config.viewportWidth;
                int maxTargetHeight = config.viewportHeight;
                boolean orientationMayChange = config.viewportOrientationMayChange;
                int pixelCap;
                // A cap is computed only when both viewport sides are bounded. Otherwise it stays
                // at Integer.MAX_VALUE and no format is excluded.
                if (maxTargetWidth != Integer.MAX_VALUE && maxTargetHeight != Integer.MAX_VALUE) {
                    pixelCap = Integer.MAX_VALUE;
                    for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                        StreamFormat format = group.formats[formatIndex];
                        int preferredWidth = format.width;
                        int preferredHeight = format.height;
                        if (preferredWidth > 0 && preferredHeight > 0) {
                            int maxWidth;
                            int maxHeight;
                            // When the viewport may rotate and a format's orientation differs from
                            // the viewport's, the viewport's width and height are swapped before
                            // fitting.
                            if (orientationMayChange && (preferredWidth > preferredHeight) != (maxTargetWidth > maxTargetHeight)) {
                                maxWidth = maxTargetHeight;
                                maxHeight = maxTargetWidth;
                            } else {
                                maxHeight = maxTargetHeight;
                                maxWidth = maxTargetWidth;
                            }
                            // Cross-multiplication decides which side limits the fit. For
                            // 1920x1080 in 1280x720 both products are 1,382,400, so the fitted
                            // size is (1280, ceil(1,382,400/1920)) = (1280, 720).
                            int scaledWidth = preferredWidth * maxHeight;
                            int scaledHeight = preferredHeight * maxWidth;
                            Point alignedSize = scaledWidth >= scaledHeight
                                    ? new Point(maxWidth, Arithmetic.divideRoundingUp(scaledHeight, preferredWidth))
                                    : new Point(Arithmetic.divideRoundingUp(scaledWidth, preferredHeight), maxHeight);
                            int pixelCount = preferredWidth * preferredHeight;
                            // pixelCap ends as the smallest pixel count among formats that cover at
                            // least 98% of their fitted size.
                            if (preferredWidth >= ((int) (alignedSize.x * 0.98f)) && preferredHeight >= ((int) (alignedSize.y * 0.98f)) && pixelCount < pixelCap) {
                                pixelCap = pixelCount;
                            }
                        }
                    }
                } else {
                    pixelCap = Integer.MAX_VALUE;
                }
                FrozenListBuilder formatList = new FrozenListBuilder();
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    StreamFormat format = group.formats[trackIndex];
                    int width = format.width;
                    int height = format.height;
                    // A format with unknown width or height gets a pixel count of -1, which fails
                    // the cap test unless no cap was set.
                    int pixelCount = (width == -1 || height == -1) ? -1 : width * height;
                    // The last argument is true when there is no cap or the format's pixel count
                    // is at most the cap.
                    formatList.add(new VideoTrackCandidate(index, group, trackIndex, config, expectedCounts[trackIndex], targetPixelCount, pixelCap == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= pixelCap)));
                }
                return formatList.build();
            default:
                // In this branch arg2 is a language string, and every track in the group becomes a
                // text candidate with the same parameters and language.
                String videoLanguage = (String) arg2;
                FrozenListBuilder trackList = new FrozenListBuilder();
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    trackList.add(new TextTrackCandidate(index, group, trackIndex, (SelectionParameters) this.arg1, expectedCounts[trackIndex], videoLanguage));
                }
                return trackList.build();
        }
    }

    @Override
    public Object startWork(FutureCompleter work) {
        // Kind 0 adds one shared listener to two futures on the same executor and returns null.
        // Any other kind runs a callback on the executor from arg1 and returns Unit.
        switch (kind) {
            case 0:
                FutureHolder coroutine = (FutureHolder) arg1;
                BackgroundWorker worker = (BackgroundWorker) arg2;
                // One cancellation flag is shared by both registrations of the listener.
                AtomicBoolean isCancelled = new AtomicBoolean(false);
                WorkerCompletionListener listener = new WorkerCompletionListener(coroutine, worker, isCancelled, work, 0);
                WorkerExecutor executor = worker.o;
                coroutine.future.addListener(listener, executor);
                worker.m.future.addListener(listener, executor);
                return null;
            default:
                Executor callbackExecutor = (Executor) arg1;
                WorkBlock callback = (WorkBlock) arg2;
                AtomicBoolean aborted = new AtomicBoolean(false);
                // If the work has a cancellation future, the abort flag is raised inline when it
                // fires; the completion runnable receives the same flag.
                FlagRunnable abortToken = new FlagRunnable(aborted, 1);
                CancellableFuture cancellationToken = work.cancellationFuture;
                if (cancellationToken != null) {
                    cancellationToken.addListener(abortToken, InlineExecutor.INSTANCE);
                }
                callbackExecutor.execute(new CompletionRunnable(aborted, work, callback, 1));
                return Unit.INSTANCE;
        }
    }

    @Override
    public void attachListener(Object listener, EventCallback flags) {
        EventSource source = (EventSource) this.arg1;
        EventKey player = (EventKey) this.arg2;
        ResultSink events = new ResultSink(flags, source.handle);
        ((MetricsListener) listener).dispatch(player, events);
    }

    public AudioRegistration registerDeviceCallback(ResultFunction listener) {
        Context context = (Context) this.arg1;
        Handler handler = ((HandlerHolder) this.arg2).handler;
        // These getClass() calls act as null checks on the context, the handler and the audio
        // system service.
        context.getClass();
        handler.getClass();
        Object systemService = context.getSystemService("audio");
        systemService.getClass();
        AudioManager audioManager = (AudioManager) systemService;
        DeviceCallbackAdapter callback = new DeviceCallbackAdapter(listener, 3);
        audioManager.registerAudioDeviceCallback(callback, handler);
        // The manager and the registered callback are returned together in one registration
        // object.
        return new AudioRegistration(audioManager, callback);
    }

    @Override
    public void invoke(Object listener) {
        LoadData loadData = (LoadData) this.arg2;
        EventTimeInfo eventTime = (EventTimeInfo) this.arg1;
        MetricsListener metricsListener = (MetricsListener) listener;
        PeriodId periodId = eventTime.periodId;
        if (periodId != null) {
            StreamFormat format = loadData.format;
            format.getClass();
            PendingEntry mediaFormat = new PendingEntry(format, loadData.selectionReason, metricsListener.sessionTracker.getSessionId(eventTime.timeline, periodId));
            int trackType = loadData.trackType;
            // Track types 0 and 2 update the pending video format, 1 the audio format and 3 the
            // text format; any other type is dropped.
            if (trackType == 0 || trackType == 2) {
                metricsListener.pendingVideoFormat = mediaFormat;
            } else if (trackType == 1) {
                metricsListener.pendingAudioFormat = mediaFormat;
            } else if (trackType == 3) {
                metricsListener.pendingTextFormat = mediaFormat;
            }
        }
    }

    @Override
    public Object createInfo(ComponentLookup componentContainer) {
        String name = (String) this.arg1;
        InfoKind infoType = (InfoKind) this.arg2;
        Context context = (Context) componentContainer.get(Context.class);
        String installationSourceInfo = "";
        switch (infoType.code) {
            case 4:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    installationSourceInfo = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            case 5:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists from platform version 24 on.
                if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                    installationSourceInfo = String.valueOf(applicationInfo2.minSdkVersion);
                }
                break;
            case 6:
                // Checks run in order, so a device with several of these features reports the
                // first match: tv, then watch, then auto, then embedded.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    installationSourceInfo = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    installationSourceInfo = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    installationSourceInfo = "auto";
                } else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    installationSourceInfo = "embedded";
                }
                break;
            default:
                // No installer is recorded for the package when this returns null, and the value
                // stays empty.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    installationSourceInfo = FirebaseCommonRegistrar.a(installerPackageName);
                }
                break;
        }
        return new LibraryVersion(name, installationSourceInfo);
    }

    @Override
    public void onReply(Object reply) {
        Object result;
        switch (this.kind) {
            default:
                String channelName = (String) this.arg2;
                BooleanResultCallback resultCallback = (BooleanResultCallback) this.arg1;
                if (reply instanceof List) {
                    List wrappedResult = (List) reply;
                    // A list longer than one element is an error reply: code and message at
                    // indexes 0 and 1, details at index 2.
                    if (wrappedResult.size() > 1) {
                        Object codeValue = wrappedResult.get(0);
                        codeValue.getClass();
                        String errorCode = (String) codeValue;
                        Object messageValue = wrappedResult.get(1);
                        messageValue.getClass();
                        String errorMessage = (String) messageValue;
                        String errorDetails = (String) wrappedResult.get(2);
                        ChannelError error = new ChannelError(errorCode, errorMessage, errorDetails);
                        result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
                    } else if (wrappedResult.get(0) == null) {
                        ChannelError error = new ChannelError("null-error", "Flutter api returned null value for non-null return value.", "");
                        result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
                    } else {
                        Object resultValue = wrappedResult.get(0);
                        resultValue.getClass();
                        result = Result.box_impl(Result.constructor_impl((Boolean) resultValue));
                    }
                } else {
                    // A reply that is not a list means the channel could not be reached, and the
                    // channel name from arg2 is put into the message.
                    String errorMessage = MessageBuilder.concat("Unable to establish connection on channel: '", channelName, "'.");
                    ChannelError error = new ChannelError("channel-error", errorMessage, "");
                    result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
                }
                resultCallback.invoke(result);
                return;
            case 9:
                String channelName2 = (String) this.arg2;
                VoidResultCallback callback = (VoidResultCallback) this.arg1;
                if (reply instanceof List) {
                    List wrappedResult = (List) reply;
                    if (wrappedResult.size() > 1) {
                        Object codeValue = wrappedResult.get(0);
                        codeValue.getClass();
                        String errorCode = (String) codeValue;
                        Object messageValue = wrappedResult.get(1);
                        messageValue.getClass();
                        String errorMessage = (String) messageValue;
                        String errorDetails = (String) wrappedResult.get(2);
                        ChannelError error = new ChannelError(errorCode, errorMessage, errorDetails);
                        result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
                    } else {
                        // For the void reply, any list of one element or fewer counts as success.
                        result = Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    }
                } else {
                    String errorMessage = MessageBuilder.concat("Unable to establish connection on channel: '", channelName2, "'.");
                    ChannelError error = new ChannelError("channel-error", errorMessage, "");
                    result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
                }
                callback.invoke(result);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        Object result;
        AuthUser user = (AuthUser) this.arg2;
        ResultReporter callback = (ResultReporter) this.arg1;
        task.getClass();
        if (task.isSuccessful()) {
            ImageValue wrappedUser = UserMapper.convertUser(user);
            wrappedUser.getClass();
            result = Result.box_impl(Result.constructor_impl(wrappedUser));
        } else {
            ErrorWithDetails error = ErrorMapper.convertException(task.getException());
            result = Result.box_impl(Result.constructor_impl(new Result.Failure(error)));
        }
        callback.invoke(result);
    }
}
