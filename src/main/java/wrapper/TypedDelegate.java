/*
 * Wraps one untyped delegate object and reads it according to an integer kind fixed at
 * construction, so one class serves as a camera config view, codec buffer enqueuer, composite
 * sequenced loader, DASH manifest load callback, WebVTT-in-MP4 sample parser, consent map,
 * analytics session helper and several small adapters. Each constructor sets kind and prepares
 * delegate. Most methods then cast delegate to the type they expect, so calling a method meant for
 * another kind fails with ClassCastException. Only equals, hashCode, toString, onSuccess and
 * onFailure switch on kind; the rest rely on the caller picking the matching method. The session
 * methods share state through the tracker's prefs.
 */
package wrapper;

import quirk.DeviceQuirkRegistry;
import quirk.TargetQuirk;
import quirk.ValueQuirk;

import helper.Defaults;
import helper.ForwardingCollector;

import media.ContentParseException;
import media.MimeKinds;
import media.TrackFormat;

import task.LogEventTask;

import camera.CloseTask;
import camera.CloseableSurface;
import camera.CropInfo;

import subtitle.ParseOptions;
import subtitle.ParsedSubtitle;
import subtitle.SubtitleSampleParser;
import subtitle.TimedCues;

import util.ByteReader;
import util.CueSink;
import util.Diagnostics;
import util.Platform;

import location.LocationClient;
import location.LocationServiceProxy;
import location.ParcelWriter;

import data.CameraLog;

import processing.ProcessorNode;
import processing.SurfaceRequestHandle;

import source.SequencedLoader;

import bridge.ConsentSource;
import bridge.ConsentType;
import bridge.EventLogger;
import bridge.Logger;
import bridge.MeasurementHost;
import bridge.Prefs;
import bridge.Scion;
import bridge.SessionTracker;
import app.bridge.TaggedHandler;

import loadinfo.LoadEventInfo;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.z_2;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.location.LocationAvailability;

import upstream.LoadCallback;
import upstream.LoadController;
import upstream.Loadable;
import upstream.ParsingLoadable;
import upstream.UnexpectedLoadException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import api.ListenerNotifier;
import api.RemoteCall;

import client.BaseClient;
import client.Guard;

import flow.ValueCollector;
import flow.ValueFlow;

import future.AsyncTransform;
import future.FutureUtil;
import future.ResultCallback;

import codec.BufferEnqueuer;
import output.OutputHandler;
import concurrent.PendingResult;
import function.Transform;

import json.EncoderConfig;
import json.JsonEncoderContext;

import audio.AudioRenderer;
import audio.SinkErrorTask;

import event.EventSink;

import settings.Settings;
import settings.SettingsTransform;
import fallback.DefaultTransform;
import transform.V3Transform;
import clock.TimeProvider;

import checks.Params;
import config.QuirkSet;
import base.KindedFactory;
import playback.PlaybackSettings;

import manifest.DashManifest;

import dash.DashSource;
import dash.IsoTimingParser;
import dash.StaleManifestError;
import dash.UtcTimingCallback;

import webvtt.CueInfoBuilder;
import webvtt.CueParser;

import cue.CueBuilder;
import cue.TextCue;

import charset.TextCharsets;
import parsing.KindedParser;

import coroutine.Resumable;
import intrinsics.SuspendMarker;
import core.UnitValue;

import holder.OptionFilter;
import holder.ValueHolder;

import callback.ResultConsumer;
import tasks.TaskCompletion;
import binder.BinderProxy;
import listener.LocationListener;
import decoder.CryptoHolder;

import datasource.CleartextBlockedException;
import datasource.DataSourceError;
import datasource.RequestSpec;
import datasource.SourceHandle;

import retry.RetryAction;

import work.NodeTask;

/**
 * Multi-purpose adapter: {@code kind} selects how {@code delegate} is interpreted.
 */
public class TypedDelegate
        implements ValueFlow,
        T_2,
        ResultCallback,
        RemoteCall,
        ListenerNotifier,
        AsyncTransform,
        LoadCallback,
        SubtitleSampleParser,
        SequencedLoader,
        EventLogger,
        BufferEnqueuer,
        OutputHandler {

    /**
     * Only equals, hashCode, toString, onSuccess and onFailure read this field; every other method
     * assumes delegate already has the type it casts to.
     */
    public final int kind;
    public static volatile TypedDelegate instance;
    /**
     * Its runtime type must match kind, e.g. a CropInfo for 10, a consent EnumMap for 23, and a
     * SequencedLoader array for the loader methods.
     */
    public Object delegate;

    public TypedDelegate(final int kind, final Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 23 copies the given map into a fresh EnumMap, so later setConsent and setPolicyStatus
     * calls change only this copy and never the caller's map.
     */
    public TypedDelegate(EnumMap<ConsentType, ConsentSource> map) {
        this.kind = 23;
        EnumMap<ConsentType, ConsentSource> enumMap = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        delegate = enumMap;
        enumMap.putAll(map);
    }

    /**
     * Kind 8 passes the database to Params.checkParameter under the name workDatabase before
     * storing it.
     */
    public TypedDelegate(final WorkDatabase database) {
        this.kind = 8;
        Params.checkParameter(database, "workDatabase");
        delegate = database;
    }

    /**
     * Kind 2 stores the ValueQuirk's value when the set holds that quirk, and null otherwise.
     */
    public TypedDelegate(final QuirkSet quirks) {
        this.kind = 2;
        final ValueQuirk quirk = (ValueQuirk) quirks.get(ValueQuirk.class);
        if (quirk == null) {
            delegate = null;
        } else {
            delegate = quirk.value;
        }
    }

    /**
     * Builds a default delegate for the kind: 3 takes the TargetQuirk from the device registry, 4
     * an AudioAttributes builder, 20 the ByteReader used by parseSubtitleSample, 22 fixed
     * PlaybackSettings, 23 an empty consent map, 28 a KindedFactory. Kind 16 leaves delegate null,
     * and any other kind gets an empty HashMap.
     */
    public TypedDelegate(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                delegate = (TargetQuirk) DeviceQuirkRegistry.quirks.get(TargetQuirk.class);
                return;
            case 4:
                delegate = new AudioAttributes.Builder();
                return;
            case 16:
                return;
            case 20:
                delegate = new ByteReader();
                return;
            case 22:
                delegate = new PlaybackSettings(5, 1.0F, false, 0);
                return;
            case 23:
                delegate = new EnumMap<>(ConsentType.class);
                return;
            case 28:
                delegate = new KindedFactory(13);
                return;
            default:
                delegate = new HashMap<>();
                return;
        }
    }

    /**
     * Kind 10 wraps the crop data, so equals, hashCode and toString can defer to CropInfo.
     */
    public TypedDelegate(Size size, Rect rect, int rotation) {
        this.kind = 10;
        delegate = new CropInfo(size, rect, rotation);
    }

    /**
     * Kind 1 keeps only the UUID as delegate; version and payload are not stored.
     */
    public TypedDelegate(UUID uuid, int version, byte[] payload) {
        this.kind = 1;
        delegate = uuid;
    }

    /**
     * This lookup and the other option lookups below (Q, S, a0, j0, l0) call the matching static
     * in d_2 and pass this wrapper as the config.
     */
    @Override
    public Object B(final androidx.camera.core.impl.c_2 option, final z_2 priority) {
        return android.support.v4.media.session.d_2.o(this, option, priority);
    }

    /**
     * Hands the whole sample to Defaults.parseAll with this wrapper as the parser.
     */
    @Override
    public void parseWholeSample(final byte[] data, final ParseOptions options, final ResultConsumer consumer) {
        Defaults.parseAll(this, data, options, consumer);
    }

    /**
     * Exposes delegate as the camera config A_2; t and i0 forward through it.
     */
    @Override
    public A_2 I() {
        return (A_2) delegate;
    }

    @Override
    public ParsedSubtitle parseToSubtitle(final byte[] data, final int offset, final int length) {
        return Defaults.parseToSubtitle(this, data, offset, length);
    }

    @Override
    public void maybeThrowException() {
    }

    /**
     * Kind 9 closes the surface it holds. Every other kind only logs the throwable under the
     * SurfaceProcessorNode tag.
     */
    @Override
    public void onFailure(final Throwable t) {
        switch (this.kind) {
            case 9:
                ((CloseableSurface) this.delegate).close();
                return;
            default:
                CameraLog.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
                return;
        }
    }

    @Override
    public Object Q(final androidx.camera.core.impl.c_2 option) {
        return android.support.v4.media.session.d_2.m(this, option);
    }

    @Override
    public Set S() {
        return android.support.v4.media.session.d_2.l(this);
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    /**
     * Forwards the bundle unchanged to the wrapped MediaCodec.
     */
    @Override
    public void setParameters(final Bundle parameters) {
        ((MediaCodec) this.delegate).setParameters(parameters);
    }

    @Override
    public Set a0(final androidx.camera.core.impl.c_2 option) {
        return android.support.v4.media.session.d_2.g(this, option);
    }

    /**
     * The wrapped Transform runs synchronously before the result is wrapped as already complete.
     * An exception from transform therefore leaves apply directly instead of failing the returned
     * result.
     */
    @Override
    public PendingResult apply(final Object o) {
        return FutureUtil.immediate(((Transform) this.delegate).transform(o));
    }

    /**
     * The caller's size becomes the byte count from offset 0 of the codec input buffer. The codec
     * call happens at once, so waitUntilQueueingComplete, flush, shutdown and start have nothing
     * to do.
     */
    @Override
    public void queueInputBuffer(final int index, final int size, final long presentationTimeUs, final int flags) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void waitUntilQueueingComplete() {
    }

    /**
     * Gives the earliest next load position among the children and ignores Long.MIN_VALUE, which a
     * child returns when it has nothing to load. E.g. children at 500, MIN_VALUE and 300 give 300.
     * If every child returns MIN_VALUE, or the array is empty, the result is MIN_VALUE.
     */
    @Override
    public long nextLoadPosition() {
        long minPosition = Long.MAX_VALUE;
        for (final SequencedLoader loader : (SequencedLoader[]) this.delegate) {
            final long position = loader.nextLoadPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return (minPosition != Long.MAX_VALUE) ? minPosition : Long.MIN_VALUE;
    }

    /**
     * Kind 10 asks the CropInfo to compare itself with o; every other kind falls back to identity.
     */
    @Override
    public boolean equals(final Object o) {
        switch (this.kind) {
            case 10:
                return ((CropInfo) this.delegate).equals(o);
            default:
                return super.equals(o);
        }
    }

    /**
     * Same as queueInputBuffer, but passes the holder's platform CryptoInfo for encrypted input.
     */
    @Override
    public void queueSecureInputBuffer(final int index, final CryptoHolder holder, final long presentationTimeUs, final int flags) {
        final MediaCodec.CryptoInfo cryptoInfo = holder.cryptoInfo;
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    /**
     * Writes the wrapped PendingIntent into a parcel obtained from the location service proxy,
     * sends it with transaction code 6, then completes the task with a null result. The intent
     * goes through Guard.checkNotNull before any parcel is obtained.
     */
    @Override
    public void accept(final Object client, final Object result) {
        final TaskCompletion completion = (TaskCompletion) result;
        final BaseClient baseClient = (LocationClient) client;
        final PendingIntent intent = (PendingIntent) this.delegate;
        Guard.checkNotNull(intent);
        final BinderProxy proxy = (LocationServiceProxy) baseClient.getService();
        final Parcel parcel = proxy.obtainData();
        ParcelWriter.writeParcelable(parcel, intent);
        proxy.transact(parcel, 6);
        completion.setResult(null);
    }

    @Override
    public void flush() {
    }

    /**
     * Repeats passes until a pass makes no progress, because a child that advances can leave
     * another child as the new earliest. Returns true if any pass made progress, and returns early
     * once every child reports MIN_VALUE. E.g. with positionUs 1000 and children at 800 and 1500,
     * the first pass continues only the 800 child; if that child moves to 1600, the second pass
     * continues the 1500 child as the new earliest.
     */
    @Override
    public boolean continueLoading(final long positionUs) {
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            final long nextPosition = nextLoadPosition();
            if (nextPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressThisPass = false;
            for (final SequencedLoader loader : (SequencedLoader[]) this.delegate) {
                final long loaderPosition = loader.nextLoadPosition();
                // A child is continued if it holds the overall earliest position, or if it still
                // has data to load and sits at or behind positionUs.
                if (loaderPosition == nextPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= positionUs)) {
                    progressThisPass |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    /**
     * Applies the nextLoadPosition minimum rule to buffered positions, so the composite counts as
     * buffered only as far as its slowest unfinished child.
     */
    @Override
    public long bufferedPosition() {
        long minPosition = Long.MAX_VALUE;
        for (final SequencedLoader loader : (SequencedLoader[]) this.delegate) {
            final long position = loader.bufferedPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return (minPosition != Long.MAX_VALUE) ? minPosition : Long.MIN_VALUE;
    }

    /**
     * Kind 10 uses the CropInfo hash to match its equals; other kinds use the identity hash.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 10:
                return ((CropInfo) this.delegate).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public void i0(final OptionFilter filter) {
        this.I().i0(filter);
    }

    /**
     * Returns true as soon as any child is loading, and false for an empty array.
     */
    @Override
    public boolean isLoading() {
        for (final SequencedLoader loader : (SequencedLoader[]) this.delegate) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public z_2 j0(final androidx.camera.core.impl.c_2 option) {
        return android.support.v4.media.session.d_2.f(this, option);
    }

    /**
     * The delegate here is the LocationAvailability handed to each listener.
     */
    @Override
    public void notifyListener(final LocationListener listener) {
        listener.onLocationAvailability((LocationAvailability) this.delegate);
    }

    @Override
    public Object l0(final androidx.camera.core.impl.c_2 option, final Object value) {
        return android.support.v4.media.session.d_2.n(this, option, value);
    }

    /**
     * A null or empty appId is logged as an error when the host has a scion, and is otherwise
     * dropped. A known appId queues a LogEventTask on the host's worker instead of logging inline.
     */
    @Override
    public void logEvent(final String appId, final String name, final Bundle params) {
        final boolean empty = TextUtils.isEmpty(appId);
        final MeasurementHost host = (MeasurementHost) this.delegate;
        if (empty) {
            final Scion scion = host.scion;
            if (scion != null) {
                final Logger logger = scion.logger;
                Scion.checkInitialized(logger);
                logger.error.logWithArg(name, "AppId not known when logging event");
                return;
            }
        } else {
            host.worker().enqueue(new LogEventTask(this, appId, name, params, 9));
        }
    }

    /**
     * Builds the attributes collected in the kind 4 builder, including any usage set through
     * applyUsage.
     */
    public AudioAttributesImpl buildAudioAttributes() {
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.delegate).build());
    }

    /**
     * Passes the position to every child, whether or not that child is the earliest.
     */
    @Override
    public void reevaluateBuffer(final long positionUs) {
        for (final SequencedLoader loader : (SequencedLoader[]) this.delegate) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Serializes value as JSON using the encoders and null policy held in the EncoderConfig
     * delegate. Closing and flushing before toString makes buffered output reach the StringWriter.
     */
    public String encode(final Object value) {
        final StringWriter stringWriter = new StringWriter();
        try {
            final EncoderConfig config = (EncoderConfig) this.delegate;
            final JsonEncoderContext context = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            context.add(value);
            context.close();
            context.writer.flush();
        } catch (IOException ex) {
        }
        return stringWriter.toString();
    }

    /**
     * Logs the error first, then posts a SinkErrorTask to the renderer dispatcher's handler. With
     * no handler, the error is only logged.
     */
    public void onAudioSinkError(final Exception ex) {
        Diagnostics.logError("MediaCodecAudioRenderer", "Audio sink error", ex);
        final U1_2 dispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        final Handler handler = (Handler) dispatcher.Y;
        if (handler != null) {
            handler.post(new SinkErrorTask(dispatcher, ex, 4));
        }
    }

    /**
     * Emits a bufferingUpdate event whose values list holds a single pair [0, bufferedPosition];
     * e.g. 4200 becomes [[0, 4200]].
     */
    public void onBufferingUpdate(final long bufferedPosition) {
        final HashMap hashMap = new HashMap<>();
        hashMap.put("event", "bufferingUpdate");
        hashMap.put("values", Collections.singletonList(Arrays.asList(new Number[]{0, bufferedPosition})));
        ((EventSink) this.delegate).success(hashMap);
    }

    /**
     * Only settings_version 3 gets the V3 transform; any other version logs an error and falls
     * back to the default transform. A missing settings_version makes getInt throw JSONException
     * before any transform is chosen.
     */
    public Settings parseSettings(final JSONObject jsonObject) throws JSONException {
        final int version = jsonObject.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", (Throwable) null);
            transform = new DefaultTransform(2);
        } else {
            transform = new V3Transform(2);
        }
        return transform.buildFromJson((TimeProvider) delegate, jsonObject);
    }

    /**
     * Usage 16 is stored as 12, and every other value passes through unchanged, e.g. 1 stays 1.
     * Returns this for chaining.
     */
    public TypedDelegate applyUsage(final int usage) {
        final int mappedUsage = usage == 16 ? 12 : usage;
        ((AudioAttributes.Builder) this.delegate).setUsage(mappedUsage);
        return this;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Alias of applyUsage with the same mapping of 16 to 12.
     */
    public TypedDelegate setUsage2(final int usage) {
        return this.applyUsage(usage);
    }

    @Override
    public boolean t(final androidx.camera.core.impl.c_2 option) {
        return this.I().t(option);
    }

    /**
     * A null or non-image MIME type yields capabilities(0,0,0,0). Among images, JPEG, WebP, BMP
     * and PNG always get 4, HEIC and HEIF get 4 from API 26, and AVIF gets 4 from API 34. Any
     * other image, or a listed type on an older API, gets 1; e.g. image/heic on API 24 yields
     * capabilities(1,0,0,0).
     */
    public int getSupportedFormatFlags(final TrackFormat format) {
        final String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeKinds.isImage(mimeType)) {
            final int apiLevel = Platform.sdkInt;
            int index = -1;
            // Turning the string into an index lets the API checks below share cases; an unknown
            // image type stays at -1 and falls through to the final image return.
            switch (mimeType) {
                case "image/avif":
                    index = 0;
                    break;
                case "image/heic":
                    index = 1;
                    break;
                case "image/heif":
                    index = 2;
                    break;
                case "image/jpeg":
                    index = 3;
                    break;
                case "image/webp":
                    index = 4;
                    break;
                case "image/bmp":
                    index = 5;
                    break;
                case "image/png":
                    index = 6;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    if (apiLevel >= 34) {
                        return Defaults.capabilities(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (apiLevel >= 26) {
                        return Defaults.capabilities(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return Defaults.capabilities(4, 0, 0, 0);
                default:
                    break;
            }
            return Defaults.capabilities(1, 0, 0, 0);
        }
        return Defaults.capabilities(0, 0, 0, 0);
    }

    /**
     * Kind 23 encodes the consent map as "1" followed by one ConsentSource code for each
     * ConsentType in enum order. A type that was never set counts as UNSET, so every type is
     * always present in the string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return ((CropInfo) this.delegate).toString();
            case 23: {
                final StringBuilder sb = new StringBuilder("1");
                for (final ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(ConsentSource.code(source));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Acts only when the stored session has expired at the current wall-clock time. It then marks
     * a new session pending, and starts one at once when the process importance is 100, the
     * platform's foreground value. Otherwise the pending flag waits for checkSessionTimeout to act
     * on it.
     */
    public void checkForegroundState() {
        final SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        final Prefs prefs = tracker.prefs();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            tracker.prefs().newSessionPending.set(true);
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                tracker.logger().verbose.log("Detected application was in foreground");
                this.startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Passes the finished loadable and its timings to the DASH source's onLoadEnded.
     */
    @Override
    public void onLoadCompleted(final Loadable loadable, final long elapsedRealtimeMs, final long loadDurationMs, final boolean released) {
        final ParsingLoadable parsingLoadable = (ParsingLoadable) loadable;
        ((DashSource) this.delegate).onLoadEnded(parsingLoadable, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * Expiry is checked before timeMs is written to lastActiveTime. The pending flag is read only
     * after that, so a flag left earlier by checkForegroundState also leads to startSession here.
     */
    public void checkSessionTimeout(final long timeMs, final boolean fromForeground) {
        final SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        tracker.checkReady();
        if (tracker.prefs().isSessionExpired(timeMs)) {
            tracker.prefs().newSessionPending.set(true);
            ((Scion) tracker.scion).sessionManager().onNewSession();
        }
        tracker.prefs().lastActiveTime.set(timeMs);
        if (tracker.prefs().newSessionPending.get()) {
            this.startSession(timeMs);
        }
    }

    /**
     * Wraps collector in a ForwardingCollector and collects the wrapped flow. A suspended
     * collection returns the suspend marker unchanged so the coroutine can resume later; any other
     * return is reported as Unit.
     */
    @Override
    public Object collect(final ValueCollector collector, final Resumable continuation) {
        final ForwardingCollector forwarding = new ForwardingCollector(collector, 0);
        final Object result = ((ValueFlow) this.delegate).collect(forwarding, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Does nothing when the scion is disabled. Otherwise it records timeMs as the last activity,
     * sets the session id as the _sid user property and in prefs, clears the pending flag, and
     * logs an _s event carrying _sid. A non-empty rollout state adds a separate _ssr event with it
     * under _ffr.
     */
    public void startSession(final long timeMs) {
        final SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        final Scion scion = (Scion) tracker.scion;
        if (!scion.isEnabled()) {
            return;
        }
        tracker.prefs().lastActiveTime.set(timeMs);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final Logger logger = tracker.logger();
        logger.verbose.logWithArg(elapsedRealtime, "Session started, time");
        // Integer division keeps whole seconds, e.g. timeMs 1234567890 gives id 1234567, so every
        // start within the same second gets the same id.
        final long sessionId = timeMs / 1000L;
        tracker.events().setUserProperty(timeMs, sessionId, "auto", "_sid");
        tracker.prefs().sessionId.set(sessionId);
        tracker.prefs().newSessionPending.set(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        tracker.events().logEvent(timeMs, bundle, "auto", "_s");
        final String rollouts = tracker.prefs().rolloutState.get();
        if (!TextUtils.isEmpty(rollouts)) {
            final Bundle rolloutBundle = new Bundle();
            rolloutBundle.putString("_ffr", rollouts);
            tracker.events().logEvent(timeMs, rolloutBundle, "auto", "_ssr");
        }
    }

    /**
     * Handles a finished manifest load. It first checks a dynamic manifest for being out of sync
     * or stale and may schedule a delayed reload instead of applying it. It then installs the
     * manifest, updates the manifest URI, and either resolves UTC timing or processes the manifest
     * directly.
     */
    @Override
    public void onManifestLoaded(final Loadable loadable, final long elapsedRealtimeMs, final long loadDurationMs) {
        final ParsingLoadable parsingLoadable = (ParsingLoadable) loadable;
        final DashSource source = (DashSource) this.delegate;
        final Uri uri = parsingLoadable.dataSource.lastOpenedUri;
        final LoadEventInfo loadEventInfo = new LoadEventInfo(loadDurationMs);
        source.eventDispatcher.loadCompleted(loadEventInfo, parsingLoadable.type);
        final DashManifest newManifest = (DashManifest) parsingLoadable.result;
        final DashManifest oldManifest = source.manifest;
        int oldPeriodCount;
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.periods.size();
        }
        // Counts the leading old periods that start before the new manifest's first period. E.g.
        // old starts 0, 10000 and 20000 with a new first start of 20000 give 2. That count later
        // advances firstPeriodId, so surviving periods keep their ids.
        final long newPeriodStartMs = newManifest.getPeriod(0).startMs;
        int removedPeriodCount;
        for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount && source.manifest.getPeriod(removedPeriodCount).startMs < newPeriodStartMs; removedPeriodCount++) {
        }
        manifestCheck:
        {
            // Only dynamic manifests are checked for staleness; static ones go straight to being
            // applied.
            if (newManifest.dynamic) {
                // If more old periods survive than the new manifest contains, the new manifest is
                // behind the old one and is treated as out of sync.
                if (oldPeriodCount - removedPeriodCount > newManifest.periods.size()) {
                    Diagnostics.logWarning("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    final long expiredPublishTime = source.expiredManifestPublishTime;
                    // The manifest is accepted when no expired publish time is recorded (the
                    // sentinel one above Long.MIN_VALUE) or when its publish time times 1000
                    // exceeds that value. Acceptance resets the stale-reload counter.
                    if (expiredPublishTime == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTime) {
                        source.staleManifestReloadAttempt = 0;
                        break manifestCheck;
                    }
                    Diagnostics.logWarning("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredManifestPublishTime);
                }
                // The counter is compared before it is incremented, so reloads continue while it
                // is below the policy minimum. The delay starts at 0, grows 1000 ms per attempt
                // and caps at 5000, e.g. the third reload waits 2000 ms. Once reloads run out, a
                // StaleManifestError is recorded and the manifest is not applied.
                if (source.staleManifestReloadAttempt++ < source.loadErrorPolicy.getMinimumLoadableRetryCount(parsingLoadable.type)) {
                    final long delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delayMs);
                    return;
                }
                source.manifestFatalError = new StaleManifestError();
                return;
            }
        }
        // The source stays dynamic only if both the old and new manifests are dynamic. The load
        // start time is recovered as end minus duration, e.g. 9000 and 300 give 8700.
        source.manifest = newManifest;
        final boolean wasDynamic = source.manifestDynamic;
        source.manifestDynamic = newManifest.dynamic & wasDynamic;
        source.manifestLoadStartTime = elapsedRealtimeMs - loadDurationMs;
        source.manifestLoadEndTime = elapsedRealtimeMs;
        source.firstPeriodId += removedPeriodCount;
        // manifestUri changes only when this load used the current manifestUri. It prefers the
        // manifest's own location and falls back to the last URI the data source opened. The lock
        // guards manifestUri.
        synchronized (source.manifestUriLock) {
            if (parsingLoadable.dataSpec.uri == source.manifestUri) {
                final Uri location = source.manifest.location;
                source.manifestUri = location == null ? parsingLoadable.dataSource.lastOpenedUri : location;
            }
        }
        final DashManifest manifest = source.manifest;
        // UTC timing is resolved only for a dynamic manifest whose elapsedRealtimeOffset still
        // equals the sentinel; in every other case the manifest is processed at once.
        if (manifest.dynamic && source.elapsedRealtimeOffset == -9223372036854775807L) {
            final TaggedHandler timing = manifest.utcTiming;
            if (timing != null) {
                final String scheme = (String) timing.primary;
                // Direct schemes carry the time in the timing value itself, so it is parsed in
                // place. The offset is that time minus the manifest load end time, and a parse
                // error goes to onUtcTimingError.
                if (!Platform.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") && !Platform.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Platform.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") && !Platform.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Platform.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Platform.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            // NTP schemes load an NTP timestamp, as does a missing timing element
                            // (below); any other scheme reports an unsupported-scheme IOException.
                            if (!Platform.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") && !Platform.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.onUtcTimingError(new IOException("Unsupported UTC timing scheme"));
                            } else {
                                source.loadNtpTimestamp();
                            }
                        } else {
                            // The xsdate HTTP schemes fetch the time from the URL in the timing
                            // value using KindedParser(8); the iso schemes below do the same with
                            // IsoTimingParser. Both report to UtcTimingCallback and announce
                            // loadStarted.
                            final KindedParser parser = new KindedParser(8);
                            final SourceHandle dataSource = source.dataSource;
                            final Uri timingUri = Uri.parse((String) timing.secondary);
                            final ParsingLoadable timingLoadable = new ParsingLoadable(dataSource, timingUri, 5, parser);
                            final UtcTimingCallback callback = new UtcTimingCallback(source);
                            final long startTime = source.loader.startLoading(timingLoadable, callback, 1);
                            final long timingTaskId = timingLoadable.loadTaskId;
                            final RequestSpec spec = timingLoadable.dataSpec;
                            final LoadEventInfo timingInfo = new LoadEventInfo(timingTaskId, spec, startTime);
                            source.eventDispatcher.loadStarted(timingInfo, timingLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                        }
                    } else {
                        final IsoTimingParser parser = new IsoTimingParser();
                        final SourceHandle dataSource = source.dataSource;
                        final Uri timingUri = Uri.parse((String) timing.secondary);
                        final ParsingLoadable timingLoadable = new ParsingLoadable(dataSource, timingUri, 5, parser);
                        final UtcTimingCallback callback = new UtcTimingCallback(source);
                        final long startTime = source.loader.startLoading(timingLoadable, callback, 1);
                        final long timingTaskId = timingLoadable.loadTaskId;
                        final RequestSpec spec = timingLoadable.dataSpec;
                        final LoadEventInfo timingInfo = new LoadEventInfo(timingTaskId, spec, startTime);
                        source.eventDispatcher.loadStarted(timingInfo, timingLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                    }
                } else {
                    try {
                        source.elapsedRealtimeOffset = Platform.parseXsDateTime((String) timing.secondary) - source.manifestLoadEndTime;
                        source.processManifest(true);
                    } catch (ContentParseException parseError) {
                        source.onUtcTimingError(parseError);
                    }
                }
            } else {
                source.loadNtpTimestamp();
            }
        } else {
            source.processManifest(true);
        }
    }

    /**
     * Kind 9 has nothing to do on success. Other kinds take the node from the ValueHolder: if the
     * node is already released, the incoming surface handle is closed at once; otherwise the node
     * executes a NodeTask for the handle, with a CloseTask for the same handle as the second
     * argument.
     */
    @Override
    public void onSuccess(final Object o) {
        switch (this.kind) {
            case 9: {
                return;
            }
            default: {
                final SurfaceRequestHandle handle = (SurfaceRequestHandle) o;
                final ProcessorNode node = (ProcessorNode) ((ValueHolder) this.delegate).value;
                if (node.released.get()) {
                    handle.close();
                } else {
                    node.execute(new NodeTask(node, 17, handle), new CloseTask(9, handle));
                }
                return;
            }
        }
    }

    /**
     * Parse errors, missing files, blocked cleartext traffic and unexpected load errors never
     * retry. Other errors retry after min((errorCount - 1) * 1000, 5000) ms, e.g. errorCount 1
     * gives 0 ms and 7 gives 5000 ms. The error is reported to the dispatcher as canceled exactly
     * when no retry follows.
     */
    @Override
    public RetryAction onLoadError(final Loadable loadable, final long elapsedRealtimeMs, final long loadDurationMs, final IOException error, final int errorCount) {
        final ParsingLoadable parsingLoadable = (ParsingLoadable) loadable;
        final DashSource source = (DashSource) this.delegate;
        final Uri uri = parsingLoadable.dataSource.lastOpenedUri;
        final LoadEventInfo loadEventInfo = new LoadEventInfo(loadDurationMs);
        long retryDelayMs;
        retryCheck:
        {
            if (!(error instanceof ContentParseException) && !(error instanceof FileNotFoundException) && !(error instanceof CleartextBlockedException)
                    && !(error instanceof UnexpectedLoadException)) {
                Throwable cause = error;
                // Walks the cause chain; reaching its end makes the error retryable, while the
                // DataSourceError check below stops the walk and leaves the error non-retryable.
                while (true) {
                    if (cause == null) {
                        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                        break retryCheck;
                    }
                    // Reason 2008 is treated as non-retryable.
                    if (cause instanceof DataSourceError && ((DataSourceError) cause).reason == 2008) {
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            // The sentinel one above Long.MIN_VALUE stands for no retry and selects DONT_RETRY
            // below.
            retryDelayMs = -9223372036854775807L;
        }
        RetryAction action;
        if (retryDelayMs == -9223372036854775807L) {
            action = LoadController.DONT_RETRY;
        } else {
            action = new RetryAction(0, 3, retryDelayMs, false);
        }
        final boolean wasCanceled = !action.isRetry();
        source.eventDispatcher.loadError(loadEventInfo, parsingLoadable.type, error, wasCanceled);
        return action;
    }

    /**
     * Reads boxes from data[offset, offset + length). Each top-level box has a 4-byte size, which
     * includes its 8-byte header, followed by a 4-byte type. Each vttc box becomes one cue, and
     * other boxes are skipped by their size. All cues go out in one TimedCues, with both times set
     * to the sentinel one above Long.MIN_VALUE.
     */
    @Override
    public void parseSubtitleSample(final byte[] data, final int offset, final int length, final ParseOptions options, final CueSink output) {
        final ByteReader reader = (ByteReader) this.delegate;
        // Setting the limit to offset + length before positioning makes bytesLeft count only this
        // sample's bytes.
        reader.reset(offset + length, data);
        reader.setPosition(offset);
        final ArrayList cues = new ArrayList<>();
        while (reader.bytesLeft() > 0) {
            Diagnostics.checkParse("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            final int boxSize = reader.readInt();
            // 'vttc' cue box
            if (reader.readInt() == 1987343459) {
                // Child boxes fill the rest of the cue box. Each child's payload is decoded as
                // UTF-8 before it is skipped, e.g. a 20-byte child has 12 payload bytes.
                int remaining = boxSize - 8;
                CharSequence text = null;
                CueBuilder builder = null;
                while (remaining > 0) {
                    Diagnostics.checkParse("Incomplete vtt cue box header found.", remaining >= 8);
                    final int childSize = reader.readInt();
                    final int childType = reader.readInt();
                    remaining -= 8;
                    final int payloadLength = childSize - 8;
                    final byte[] bytes = reader.data;
                    final int position = reader.position;
                    final String payload = new String(bytes, position, payloadLength, TextCharsets.UTF_8);
                    reader.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        // A later settings box replaces the builder made from an earlier one.
                        final CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueParser.parseCueSettings(payload, infoBuilder);
                        builder = infoBuilder.toCueBuilder();
                        continue;
                    }
                    // 'payl' text box
                    if (childType == 1885436268) {
                        // Text is trimmed and parsed with an empty style list; a later text box
                        // replaces earlier text.
                        text = CueParser.parseCueText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A cue box without a text child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                TextCue cue;
                // The builder from the settings box is used when there was one; otherwise a
                // default builder carries the text.
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                } else {
                    final CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.toCueBuilder().build();
                }
                cues.add(cue);
                continue;
            }
            // Skips the body of a box that is not a cue box, since its header has already been
            // read.
            reader.skipBytes(boxSize - 8);
        }
        output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Replaces any previous source stored for the type.
     */
    public void setConsent(final ConsentType type, final ConsentSource source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    /**
     * Returns true only when the scion has no app id and its logger is loggable at level 3; a
     * known app id always gives false.
     */
    public boolean isConsentRequired() {
        final Scion scion = (Scion) this.delegate;
        if (TextUtils.isEmpty(scion.appId)) {
            final Logger logger = scion.logger;
            Scion.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps status to a source: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
     * INITIALIZATION, and anything else to UNSET. The result overwrites the type's previous entry.
     */
    public void setPolicyStatus(final ConsentType type, final int status) {
        ConsentSource source = ConsentSource.UNSET;
        if (status != -30) {
            if (status != -20) {
                if (status == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (status != 0) {
                    if (status == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.delegate).put(type, source);
    }
}
