/*
 * Holds two untyped slots, primary and secondary, plus an int kind, and each constructor decides
 * what the slots contain. Every instance method casts the slots to the types its constructor
 * stored, so a method called on an instance from a different constructor fails its casts. N,
 * onSuccess, toString and w switch on kind to choose between behaviours. Other instance methods
 * cover a work registry guarded by a lock object, fragment lifecycle forwarding, lookups through a
 * shared cache, caption track setup, action-mode callbacks and reply encoding. Static helpers read
 * JSON into system UI values, take a file lock shared across processes, and delete spans at a
 * collapsed caret.
 */
package app.bridge;

import J4.u5_2;

import K4.S4_2;

import Q4.C0_2;
import Q4.H0_2;
import Q4.K_2;
import Q4.L;
import Q4.h0_2;
import Q4.n1_2;
import Q4.v_2;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Surface;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.v2_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many small callback interfaces at once, and for a given instance only the ones
 * matching the slots filled by its constructor work.
 */
public final class TaggedHandler implements i8.c_2, I.c_2, a5.a_2, i1.r_2, f7.i_2, f7.c_2, n.a_2, o2.h_2, U4.a_2, U4.g_2, y7.h_2 {
    /**
     * Meaning depends on kind, for example the FileChannel for kind 7, the lock object for kind 27
     * and the fragment manager for kind 13.
     */
    public Object primary;
    /**
     * Companion to primary: the FileLock for kind 7, the work map for kind 27, the glyph checker
     * for kind 24, or the reply sink stored by n().
     */
    public Object secondary;
    /**
     * Fixed at construction and read by the methods that switch on it, where a kind with no case
     * of its own falls to their default branch.
     */
    public final int kind;

    /**
     * Stores the arguments in the slots as given, which is how acquireCrossProcessLock builds its
     * kind 7 result with the channel first and the lock second.
     */
    public TaggedHandler(Object primary, Object secondary, int kind, boolean second) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order is crossed: the first argument goes to secondary and the third to
     * primary.
     */
    public TaggedHandler(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 5 keeps the source in primary and a new C2.q_2 in secondary, then calls S4_2.b() as
     * part of setup.
     */
    public TaggedHandler(A7.e_2 source) {
        this.kind = 5;
        this.secondary = new C2.q_2();
        this.primary = source;
        S4_2.b();
    }

    /**
     * Kind 25 collects "key=value" strings in primary through addKeyValue, and toString prints
     * them after the simple class name of the owner kept in secondary.
     */
    public TaggedHandler(Object owner) {
        this.kind = 25;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 18 also stores a U3.d_2 wrapping this instance into dialog.Y, so the dialog keeps a
     * reference back to it.
     */
    public TaggedHandler(h7.a_2 host, W0.n_2 dialog) {
        this.kind = 18;
        this.primary = host;
        this.secondary = dialog;
        dialog.Y = new U3.d_2(23, this);
    }

    /**
     * Kind 13 pairs the fragment manager with an empty copy-on-write list that the onFragment*
     * methods iterate.
     */
    public TaggedHandler(androidx.fragment.app.P_2 fragmentManager) {
        this.kind = 13;
        U7.g_2.e(fragmentManager, "fragmentManager");
        this.primary = fragmentManager;
        this.secondary = new CopyOnWriteArrayList<>();
    }

    /**
     * The characteristics are fetched once here, so a CameraAccessException is thrown by the
     * constructor and not later.
     */
    public TaggedHandler(String cameraId, CameraManager manager) throws CameraAccessException {
        this.kind = 19;
        this.secondary = cameraId;
        this.primary = manager.getCameraCharacteristics(cameraId);
    }

    /**
     * Kind 22 pairs the source with a new C2.s_2 built with the values 22 and 0.
     */
    public TaggedHandler(o2.b_2 source) {
        this.kind = 22;
        this.primary = source;
        this.secondary = new C2.s_2(22, (byte) 0);
    }

    /**
     * Kind 1 allocates one track-output slot per format; configureCaptionTracks fills slot i from
     * format i, so the two lengths must stay equal.
     */
    public TaggedHandler(List formats) {
        this.kind = 1;
        this.primary = formats;
        this.secondary = new s3.t_2[formats.size()];
    }

    /**
     * Kind 4 gets a HashMap for getUnmodifiableMap, kind 14 an ArrayList, and kind 27 a lock
     * object with a LinkedHashMap for the work methods; kind 15 and every other kind leave both
     * slots null.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.primary = new HashMap<>();
                return;
            case 14:
                this.primary = new ArrayList<>();
                return;
            case 15:
                return;
            case 27:
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                return;
            default:
                new HashSet<>();
                return;
        }
    }

    /**
     * Kind 24 keeps the channel in primary and the glyph checker that hasGlyphForRange reads in
     * secondary; the config argument is not stored.
     */
    public TaggedHandler(C2.n_2 channel, V1.d_2 config, r0.c_2 glyphChecker) {
        this.kind = 24;
        this.primary = channel;
        this.secondary = glyphChecker;
    }

    /**
     * Kind 16 opens a method channel named "flutter/platform" on the messenger with codec f7.l_2.a
     * and registers a U3.d_2 wrapping this instance, so calls arriving on the channel reach that
     * handler; secondary stays null.
     */
    public TaggedHandler(X6.b_2 messenger) {
        this.kind = 16;
        U3.d_2 handler = new U3.d_2(17, this);
        f7.q_2 channel = new f7.q_2(messenger, "flutter/platform", f7.l_2.a, null);
        this.primary = channel;
        channel.b(handler);
    }

    /**
     * Keeps only the two overlay values in the order given, skips any other value, and keeps
     * duplicates; an empty array gives an empty list. JSONException and NoSuchFieldException are
     * passed on to the caller.
     */
    public static ArrayList parseOverlayRegions(TaggedHandler handler, JSONArray arr) throws NoSuchFieldException, JSONException {
        ArrayList regions = new ArrayList();

        for(int i = 0; i < arr.length(); i++) {
            e7.k region = e7.k.a(arr.getString(i));
            switch (region) {
                case TOP_OVERLAYS:
                    regions.add(e7.k.TOP_OVERLAYS);
                    break;
                case BOTTOM_OVERLAYS:
                    regions.add(e7.k.BOTTOM_OVERLAYS);
                    break;
                default:
                    break;
            }
        }

        return regions;
    }

    /**
     * Each of the four named modes maps to itself, and any other value from e7.j_2.a falls back to
     * EDGE_TO_EDGE.
     */
    public static e7.j_2 parseImmersiveMode(TaggedHandler handler, String mode) throws NoSuchFieldException {
        e7.j_2 requested = e7.j_2.a(mode);
        e7.j_2 result;

        switch (requested) {
            case LEAN_BACK:
                result = e7.j_2.LEAN_BACK;
                break;
            case IMMERSIVE:
                result = e7.j_2.IMMERSIVE;
                break;
            case IMMERSIVE_STICKY:
                result = e7.j_2.IMMERSIVE_STICKY;
                break;
            case EDGE_TO_EDGE:
                result = e7.j_2.EDGE_TO_EDGE;
                break;
            default:
                result = e7.j_2.EDGE_TO_EDGE;
        }

        return result;
    }

    /**
     * Each of the seven keys is read on its own, and a key that is missing or holds JSON null
     * becomes null because isNull is true in both cases. A present value of the wrong type makes
     * getInt, getBoolean or getString throw JSONException.
     */
    public static p.t1_2 parseSystemBarStyle(TaggedHandler handler, JSONObject data) throws NoSuchFieldException, JSONException {
        Integer statusBarColor;
        if (!data.isNull("statusBarColor")) {
            statusBarColor = data.getInt("statusBarColor");
        } else {
            statusBarColor = null;
        }

        e7.e_2 statusBarIconBrightness;
        if (!data.isNull("statusBarIconBrightness")) {
            statusBarIconBrightness = e7.e_2.a(data.getString("statusBarIconBrightness"));
        } else {
            statusBarIconBrightness = null;
        }

        Boolean systemStatusBarContrastEnforced;
        if (!data.isNull("systemStatusBarContrastEnforced")) {
            systemStatusBarContrastEnforced = data.getBoolean("systemStatusBarContrastEnforced");
        } else  {
            systemStatusBarContrastEnforced = null;
        }

        Integer systemNavigationBarColor;
        if (!data.isNull("systemNavigationBarColor")) {
            systemNavigationBarColor = data.getInt("systemNavigationBarColor");
        } else {
            systemNavigationBarColor = null;
        }

        e7.e_2 systemNavigationBarIconBrightness;
        if (!data.isNull("systemNavigationBarIconBrightness")) {
            systemNavigationBarIconBrightness = e7.e_2.a(data.getString("systemNavigationBarIconBrightness"));
        } else {
            systemNavigationBarIconBrightness = null;
        }

        Integer systemNavigationBarDividerColor;
        if (!data.isNull("systemNavigationBarDividerColor")) {
            systemNavigationBarDividerColor = data.getInt("systemNavigationBarDividerColor");
        } else {
            systemNavigationBarDividerColor = null;
        }

        Boolean systemNavigationBarContrastEnforced;
        if (!data.isNull("systemNavigationBarContrastEnforced")) {
            systemNavigationBarContrastEnforced = data.getBoolean("systemNavigationBarContrastEnforced");
        } else {
            systemNavigationBarContrastEnforced = null;
        }

        // The argument order must match the p.t1_2 constructor: status bar colour, icon brightness
        // and contrast, then navigation bar colour, icon brightness, divider colour and contrast.
        return new p.t1_2(statusBarColor, statusBarIconBrightness, systemStatusBarContrastEnforced, systemNavigationBarColor, systemNavigationBarIconBrightness, systemNavigationBarDividerColor, systemNavigationBarContrastEnforced);
    }

    /**
     * Opens or creates "generatefid.lock" in the app files directory and blocks until it holds an
     * exclusive lock on the whole file, which keeps separate processes out at the same time. Any
     * failure is logged and gives null, so callers must check for null before calling
     * releaseCrossProcessLock on the result.
     */
    public static TaggedHandler acquireCrossProcessLock(Context context) {
        RandomAccessFile raf;
        FileChannel channel;
        FileLock fileLock;

        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
        } catch (Error | IOException | OverlappingFileLockException err) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", err);
            return null;
        }

        try {
            // FileChannel.lock() waits until no other process holds the lock, and it throws
            // OverlappingFileLockException if this JVM already holds an overlapping lock.
            fileLock = channel.lock();
            return new TaggedHandler(channel, fileLock, 7, false);
        } catch (Error | IOException | OverlappingFileLockException err) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", err);
            try {
                // Closes the channel when locking fails, so a failed attempt does not leave the
                // file open on the return path.
                channel.close();
            } catch (IOException ignored) {
            }

            return null;
        }
    }

    public static A7.d_2 sharedHolder;

    /**
     * Acts only when no modifier key is held and the selection is a collapsed caret. It deletes
     * the first r0.q_2 span that the caret touches and returns true, and returns false in every
     * other case so the normal key handling goes ahead.
     */
    public static boolean handleBackspaceOnSpan(Editable editable, KeyEvent keyEvent, boolean rtl) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        } else {
            int startSelection = Selection.getSelectionStart(editable);
            int endSelection = Selection.getSelectionEnd(editable);
            // Selection methods return -1 when there is no selection, and a selection that covers
            // a range is left to normal handling.
            if (startSelection != -1 && endSelection != -1 && startSelection == endSelection) {
                r0.q_2[] spans = editable.getSpans(startSelection, endSelection, r0.q_2.class);
                if (spans != null && spans.length > 0) {
                    for (r0.q_2 castSpan : spans) {
                        int startSpan = editable.getSpanStart(castSpan);
                        int endSpan = editable.getSpanEnd(castSpan);
                        // When the flag is false, a span ending at the caret matches; when it is
                        // true, a span starting there matches; a caret strictly inside a span
                        // matches either way. Example: span 3..5 with the caret at 5 and the flag
                        // false deletes characters 3 to 5.
                        if (rtl && startSpan == startSelection || !rtl && endSpan == startSelection
                                || startSelection > startSpan && startSelection < endSpan) {
                            // Deletes the whole span range at once, not one character, and stops
                            // at the first match.
                            editable.delete(startSpan, endSpan);
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return false;
            }
        }
    }

    public Map getUnmodifiableMap() {
        synchronized (this) {
            // Kind 4: the first call copies primary into an unmodifiable map and caches it, so
            // later changes to primary are not seen until secondary becomes null again, as h()
            // does.
            if (this.secondary == null) this.secondary = Collections.unmodifiableMap(new HashMap<>((HashMap) this.primary));
            return (Map) this.secondary;
        }
    }

    @Override
    public void A(i1.B_2 seekMap) {
    }

    public List drainByWorkSpecId(String workSpecId) {
        U7.g_2.e(workSpecId, "workSpecId");
        // Kind 27: every work-map method synchronizes on the lock object in primary, not on this
        // instance.
        synchronized (this.primary) {
            LinkedHashMap works = (LinkedHashMap) this.secondary;
            LinkedHashMap matching = new LinkedHashMap();
            Iterator entries = works.entrySet().iterator();

            // First collects the matching entries and then removes them in a second loop, so the
            // map is not changed while its entry iterator is live.
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                if (U7.g_2.a(((C2.j_2) entry.getKey()).a, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }

            Iterator keys = matching.keySet().iterator();

            while (keys.hasNext()) {
                C2.j_2 key = (C2.j_2) keys.next();
                ((LinkedHashMap) this.secondary).remove(key);
            }

            // The matching map keeps insertion order; if no key has field a matching the id under
            // U7.g_2.a, nothing is removed and the list passed to I7.k.n is empty.
            return I7.k.n((Iterable) matching.values());
        }
    }

    public u2.i_2 removeWork(C2.j_2 id) {
        synchronized (this.primary) {
            // Returns null when the id was not registered.
            return (u2.i_2) ((LinkedHashMap) this.secondary).remove(id);
        }
    }

    public void onFragmentPreAttached(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        // A parent fragment is dispatched first, with recursive set to true, and then this
        // manager's own callback list.
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentPreAttached(f, true);
        }

        // CopyOnWriteArrayList iterates over a snapshot, so callbacks added during dispatch are
        // not visited.
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            }

            if (!recursive) {
                throw null;
            }

            throw null;
        }

    }

    public u2.i_2 getOrCreateWork(C2.j_2 id) {
        synchronized (this.primary) {
            LinkedHashMap works = (LinkedHashMap) this.secondary;
            Object work = works.get(id);
            // The check and the insert happen inside one lock, so two threads asking for the same
            // id get one shared instance.
            if (work == null) {
                work = new u2.i_2(id);
                works.put(id, work);
            }
            return (u2.i_2) work;
        }
    }

    @Override
    public void N(Throwable th) {

        // Kind 0 sorts a failed trigger registration into retry, back-off or drop; kind 8 forwards
        // the throwable; every other kind treats any failure as an IllegalStateException.
        switch (this.kind) {
            case 0: {
                C0_2 owner = (C0_2) this.secondary;
                owner.y();
                owner.m0 = false;
                int mode;
                h0_2 host = (h0_2) owner.X;
                // When the N0 flag is off, no sorting is done: Y() is called and the failure is
                // only logged.
                if (!host.k0.J(null, v_2.N0)) {
                    owner.Y();
                    owner.d().j0.c(th, "registerTriggerAsync failed with throwable");
                } else {
                    // Only with the L0 flag on is the message inspected; otherwise, or when the
                    // message is null, mode 2 (back off) is used.
                    if (host.k0.J(null, v_2.L0)) {
                        String message = th.getMessage();
                        owner.q0 = false;
                        if (message != null) {
                            // An IllegalStateException, a message mentioning "garbage collected",
                            // or a ServiceUnavailableException class gives mode 1, and a message
                            // that also contains "Background" sets q0.
                            if (th instanceof IllegalStateException || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                                if (message.contains("Background")) {
                                    owner.q0 = true;
                                }

                                mode = 1;
                            } else if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                                mode = 3;
                            } else {
                                mode = 2;
                            }
                        } else {
                            mode = 2;
                        }
                    } else {
                        mode = 2;
                    }

                    n1_2 request = (n1_2) this.primary;

                    K_2 logger;
                    L appId;

                    // The switch value is mode minus one, so case 0 is mode 1, case 1 is mode 2
                    // and case 2 is mode 3.
                    switch (mode - 1) {
                        case 0: {
                            logger = owner.d();
                            appId = K_2.C(host.o().F());
                            L throwableText = K_2.C(th.toString());
                            logger.m0.b(appId, throwableText, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
                            // A retriable error resets the back-off counter to 1 and queues the
                            // request again without scheduling anything.
                            owner.n0 = 1;
                            owner.T().add(request);
                            break;
                        }
                        case 1: {
                            owner.T().add(request);
                            // Once the counter has grown past 32 it resets to 1 and nothing is
                            // scheduled. Starting from 1, the delays are 1, 2, 4, 8, 16 and 32,
                            // then the counter reaches 64 and the next failure only resets it.
                            if (owner.n0 > 32) {
                                owner.n0 = 1;
                                logger = owner.d();
                                appId = K_2.C(host.o().F());
                                L throwableText = K_2.C(th.toString());
                                logger.m0.b(appId, throwableText, "registerTriggerAsync failed. May try later. App ID, throwable");
                                break;
                            }

                            logger = owner.d();
                            appId = K_2.C(host.o().F());
                            L delayText = K_2.C(String.valueOf(owner.n0));
                            L throwableText = K_2.C(th.toString());
                            logger.m0.a(appId, delayText, throwableText, "registerTriggerAsync failed. App ID, delay in seconds, throwable");

                            // The delay is read before doubling, so the current failure waits n0
                            // seconds (per the log text, times 1000) and the next one waits twice
                            // as long.
                            int backoff = owner.n0;
                            if (owner.o0 == null) {
                                owner.o0 = new H0_2(owner, host, 0);
                            }

                            // The H0_2 runner is created once and reused for every later
                            // scheduling.
                            owner.o0.b(backoff * 1000);
                            owner.n0 <<= 1; // double backoff
                            break;
                        }

                        case 2: {
                            logger = owner.d();
                            appId = K_2.C(host.o().F());
                            logger.j0.b(appId, th, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                            // Mode 3 records request.Z mapped to request.Y in the stored sparse
                            // array and writes the array back, so the request is not queued again.
                            SparseArray<Long> sparseArray = owner.w().H();
                            sparseArray.put(request.Z, request.Y);
                            owner.w().C(sparseArray);
                            owner.n0 = 1;
                            owner.Y();
                            break;
                        }
                    }
                }
                return;
            }
            // Kind 8 passes the throwable to the S.h_2 in primary.
            case 8: {
                ((S.h_2) this.primary).b(th);
                return;
            }
            default:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
        }
    }

    @Override
    public void n(Object arguments, f7.h_2 sink) {
        // Maps queued in primary before a listener arrived are replayed to the new sink in order,
        // then dropped so they are not sent twice.
        ArrayList queue = (ArrayList) this.primary;

        Iterator iterator = queue.iterator();
        while(iterator.hasNext()) {
            sink.c((Map) iterator.next());
        }

        queue.clear();
        // Keeps the sink for later use; h() sets it back to null.
        this.secondary = sink;
    }

    @Override
    public Object k(U4.h_2 r) {
        o4.b_2 result = (o4.b_2) this.primary;
        // getClass() throws NullPointerException right away if primary is null.
        result.getClass();

        Object task;
        // Only when r.g() is true and its result Bundle has the key "google.messenger" is a second
        // call chained using the Bundle in secondary; otherwise r is returned unchanged.
        if(r.g()) {
            Bundle extras = (Bundle) r.e();
            if (extras != null && extras.containsKey("google.messenger")) {
                task = result.a((Bundle) this.secondary).m(o4.h_2.Z, o4.d_2.h0);
            } else {
                task = r;
            }
        } else {
            task = r;
        }

        return task;
    }

    @Override
    public void i(Object result) {
        // Encodes the result with the codec reached through the secondary U1_2's nested slots and
        // hands the buffer to the X6.g_2 reply in primary.
        ByteBuffer replyBuffer = ((f7.m_2) ((C2.n_2) ((U1_2) this.secondary).Z).Z).a(result);
        ((X6.g_2) this.primary).a(replyBuffer);
    }

    public void onFragmentAttached(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentAttached(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentCreated(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentCreated(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentActivityCreated(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentActivityCreated(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentPreCreated(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.P_2 manager = (androidx.fragment.app.P_2) this.primary;

        androidx.fragment.app.A_2 host = manager.v.Y;
        androidx.fragment.app.v_2 parent = manager.x_3;
        if (parent != null) {
            parent.e().n.onFragmentPreCreated(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentResumed(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentResumed(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentSaveInstanceState(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.P_2 manager = (androidx.fragment.app.P_2) this.primary;

        androidx.fragment.app.A_2 host = manager.v.Y;
        androidx.fragment.app.v_2 parent = manager.x_3;
        if (parent != null) {
            parent.e().n.onFragmentSaveInstanceState(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public boolean hasGlyphForRange(CharSequence charSequence, int start, int end, r0.j_2 metadata) {
        // The value 0 in metadata.c means not yet checked, so the paint is asked only once per
        // metadata object and later calls return the cached answer, even for other text.
        if (metadata.c == 0) {
            r0.c_2 glyphChecker = (r0.c_2) this.secondary;
            J7.f_2 table = metadata.c();

            int offset = table.a(8);
            if (offset != 0) {
                ((ByteBuffer) table.h0).getShort(offset + table.X);
            }

            glyphChecker.getClass();
            ThreadLocal builderHolder = r0.c_2.b;

            // A per-thread StringBuilder is created on first use and reused, which avoids a new
            // allocation on every check.
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }

            StringBuilder builder = (StringBuilder) builderHolder.get();
            // The length is reset before use because the builder still holds the text from the
            // previous call on this thread.
            builder.setLength(0);

            // Copies the characters from start up to but not including end.
            for (int i = start; i < end; i++) {
                builder.append(charSequence.charAt(i));
            }

            TextPaint paint = glyphChecker.a;
            String text = builder.toString();

            // 2 marks the range as drawable by the paint, 1 as not
            metadata.c = X.d_2.a(paint, text) ? 2 : 1;
        }

        // True only when the cached mark is 2.
        return metadata.c == 2;
    }

    public void throwTooManyAcquiredImages() {
        J4.r0_2.a();
        e0.c_2.g("Too many acquire images. Close image to be able to process next.", this.getAvailableImageCount() > 0);
        throw null;
    }
    public void addKeyValue(Object stateObject, String key) {
        // String.valueOf turns a null state into "null"; for example key "id" with state 3 adds
        // "id=3".
        String entry = C7.c_2.m(key, "=", String.valueOf(stateObject));
        ((ArrayList)this.primary).add(entry);
    }

    public int getAvailableImageCount() {
        J4.r0_2.a();
        e0.c_2.g("The ImageReader is not initialized.", this.primary != null);
        E.e0_2 reader = (E.e0_2) this.primary;

        // Available count is reader.h0.k() minus reader.Y, read under reader.X so both values come
        // from the same moment.
        synchronized (reader.X) {
            return reader.h0.k() - reader.Y;
        }
    }

    public boolean containsWork(C2.j_2 id) {
        synchronized (this.primary) {
            return ((LinkedHashMap) this.secondary).containsKey(id);
        }
    }

    @Override
    public void c() {
        W0.s_2 owner = (W0.s_2) this.secondary;
        // Does not run inline: it posts a W0.p_2 for the owner to owner.Y.
        owner.Y.post(new W0.p_2(owner, 0));
    }

    public void releaseCrossProcessLock() {
        // Releases the lock before closing its channel; an IOException is logged and not thrown.
        try {
            ((FileLock)this.secondary).release();
            ((FileChannel)this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }

    }

    @Override
    public U4.o_2 z(Object isUserDataCollectionEnabled) {
        Boolean enabled = (Boolean) isUserDataCollectionEnabled;

        U4.o_2 task;
        // When collection is disabled, open session files and three report directories are
        // deleted, r is completed with null, and an already completed task is returned.
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            // Only files accepted by the t5.m_2.t filter in the directory held in g.Z are deleted.
            List<File> openSessionFiles = (List<File>) z5.c_2.h(((File)((t5.m_2) this.secondary).g.Z).listFiles(t5.m_2.t));
            Iterator iterator = openSessionFiles.iterator();

            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                file.delete();
            }

            // Deletes the contents of the three directories i0, j0 and k0 through z5.a_2.a.
            z5.c_2 thisFiles = ((z5.a_2)((t5.m_2) this.secondary).m.Y).b;
            z5.a_2.a(z5.c_2.h(((File)thisFiles.i0).listFiles()));
            z5.a_2.a(z5.c_2.h(((File)thisFiles.j0).listFiles()));
            z5.a_2.a(z5.c_2.h(((File)thisFiles.k0).listFiles()));
            ((t5.m_2) this.secondary).r.d(null);
            task = u5_2.e(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }

            D.e_2 dataCollection = ((t5.m_2) this.secondary).b;
            if (!enabled) {
                dataCollection.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }

            ((U4.i_2) dataCollection.h).d(null);
            // When enabled, h of the data-collection object is completed with null, and the
            // continuation j.L(14, this) runs on the primary task using the executor from e.a.
            u5.b_2 executor = ((t5.m_2) this.secondary).e.a;
            j.L continuation = new j.L(14, this);

            task = ((U4.o_2) this.primary).m(executor, continuation);
        }

        return task;
    }

    public void configureCaptionTracks(s3.l_2 output, C3.G_2 idGenerator) {
        // The loop bound is the slot array, whose length equals the format list length from the
        // kind 1 constructor.
        for(int index = 0; index < ((s3.t_2[]) this.secondary).length; ++index) {
            idGenerator.a();
            idGenerator.b();
            // Each format gets a new output with track type 3 and the id just advanced in the
            // generator.
            s3.t_2 trackOutput = output.m_3(idGenerator.e, 3);
            n3.C format = (n3.C) ((List) this.primary).get(index);

            String mimeType = format.p0;
            boolean isCea608 = "application/cea-608".equals(mimeType);
            boolean isCaption = isCea608 || "application/cea-708".equals(mimeType);
            // Only the two caption MIME types pass this check, so any other format is rejected
            // here.
            i4.a_2.e("Invalid closed caption mime type provided: " + mimeType, isCaption);

            String language = format.X;
            // A format without a language uses the generator's f value after calling b() once
            // more.
            if (language == null) {
                idGenerator.b();
                language = idGenerator.f;
            }

            n3.B_2 builder = new n3.B_2();
            builder.a = language;
            builder.k = mimeType;
            builder.d = format.h0;
            builder.c = format.Z;
            builder.C = format.H0;
            builder.m = format.r0;
            // A new format is built carrying the language, MIME type and five copied fields, then
            // stored in the slot with the same index as its source format.
            trackOutput.a(new n3.C(builder));
            ((s3.t_2[]) this.secondary)[index] = trackOutput;
        }

    }

    @Override
    public void success(Object result) {
        ArrayList reply = (ArrayList) this.primary;
        // Puts null at index 0 of the reply list in primary, then sends it through i() on the
        // TaggedHandler in secondary; g() sends an error reply the same way.
        reply.add(0, null);
        ((TaggedHandler) this.secondary).i(reply);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            // Kind 8 completes the S.h_2 with the E.u_2 in secondary; every other kind releases
            // the Surface first and then its SurfaceTexture.
            case 8: {
                Void value = (Void) result;
                ((S.h_2) this.primary).a((E.u_2) this.secondary);
                return;
            }
            default: {
                Void value = (Void) result;
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
            }
        }
    }

    @Override
    public i1.H_2 m(int id, int type) {
        // Ignores both arguments and returns the same output for every track.
        return ((a1.S_2)this.primary);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 6 joins the two strings as "a, b". Kind 25 prints, for example, "Owner{x=1,
            // y=2}" for entries "x=1" and "y=2".
            case 6: {
                return (String) this.primary + ", " + (String) this.secondary;
            }
            case 25: {
                // 100 is only a starting capacity; the builder grows if it needs more.
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(this.secondary.getClass().getSimpleName()).append('{');
                ArrayList<String> entries = (ArrayList<String>) this.primary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append(entries.get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }
                return stringBuilder.append('}').toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void h() {
        // Drops the sink stored by n().
        this.secondary = null;
    }

    public void onFragmentStarted(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentStarted(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentStopped(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentStopped(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentViewCreated(androidx.fragment.app.v_2 f, Bundle v, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentViewCreated(f, v, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentViewDestroyed(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentViewDestroyed(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentPaused(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentPaused(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    public void onFragmentDestroyed(androidx.fragment.app.v_2 f, boolean recursive) {
        U7.g_2.e(f, "f");
        androidx.fragment.app.v_2 parent = ((androidx.fragment.app.P_2) this.primary).x_3;
        if (parent != null) {
            parent.e().n.onFragmentDestroyed(f, true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();

        if (iterator.hasNext()) {
            Object callback = iterator.next();
            if (callback != null) {
                throw new ClassCastException();
            } else if (!recursive) {
                throw null;
            } else {
                throw null;
            }
        }
    }

    @Override
    public boolean a(n.b_2 mode, o.m_2 menu) {
        // Calls f0.D_2.c on the sub-decor before passing the call to the wrapped callback.
        ViewGroup subDecor = ((j.A_2) this.secondary).E0;
        f0.D_2.c(subDecor);
        // Creation, click and prepare calls all go straight to the wrapped n.a_2 in primary.
        return ((n.a_2) this.primary).a(mode, menu);
    }

    @Override
    public boolean b(n.b_2 mode, MenuItem item) {
        return ((n.a_2) this.primary).b(mode, item);
    }

    @Override
    public boolean d(n.b_2 mode, o.m_2 menu) {
        return ((n.a_2) this.primary).d(mode, menu);
    }

    @Override
    public void f(n.b_2 mode) {
        ((n.a_2) this.primary).f(mode);
        j.A_2 delegate = (j.A_2) this.secondary;
        // A pending callback B0 is removed only when A0 is set.
        if (delegate.A0 != null) {
            delegate.p0.getDecorView().removeCallbacks(delegate.B0);
        }

        // Any running animator is cancelled before a new fade to 0 starts, and the new one is
        // stored in C0 so a later call can cancel it.
        if (delegate.z0 != null) {
            f0.X_2 animator = delegate.C0;
            if (animator != null) {
                animator.b();
            }

            f0.X_2 fadeOut = f0.P_2.a(delegate.z0);

            fadeOut.a(0.0F);
            delegate.C0 = fadeOut;

            // The j.q_2 listener wrapping this instance is attached to the fade.
            fadeOut.d(new j.q_2(2, this));
        }

        ((j.k) delegate.r0).onSupportActionModeFinished(delegate.y0);

        // y0 is passed to onSupportActionModeFinished before being cleared, so this order must not
        // change.
        delegate.y0 = null;
        ViewGroup subDecor = delegate.E0;
        f0.D_2.c(subDecor);
        delegate.K();
    }

    @Override
    public Object e() {
        Context context = ((T0.e_2) this.primary).X;
        // Builds a new V4.i_2 on every call, from the T0.e_2 context and the value returned by the
        // secondary's e().
        return new V4.i_2(context, (a5.h_2)((a5.b_2) this.secondary).e());
    }

    @Override
    public void g(Exception error) {
        // The error is turned into a reply list by K4.n_2.a and sent through the same i() path as
        // success.
        ArrayList reply = K4.n_2.a(error);
        ((TaggedHandler) this.secondary).i(reply);
    }

    @Override
    public Object w(i8.d_2 collector, K7.d_2 continuation) {
        switch (this.kind) {
            // Kind 2 wraps the collector in a C7.o_2 adapter using the q0.e_2 in secondary; every
            // other kind uses a Y5.D_2 adapter.
            case 2: {
                C7.o_2 downstream = new C7.o_2(collector, (q0.e_2) this.secondary, 2);
                Object outcome = ((i8.c_2) this.primary).w(downstream, continuation);
                // If the upstream did not suspend, H7.k.a is returned as the result; otherwise the
                // suspension marker is passed up so the caller resumes later.
                return outcome != L7.a_2.COROUTINE_SUSPENDED ? H7.k.a : outcome;
            }
            default: {
                Y5.D_2 downstream = new Y5.D_2(collector, (Y5.G_2) this.secondary, 0);
                Object outcome = ((C2.e_2) this.primary).w(downstream, continuation);
                return outcome != L7.a_2.COROUTINE_SUSPENDED ? H7.k.a : outcome;
            }
        }
    }

    public s3.t_2 getTrackOutput(int trackType) {
        // A linear scan matches each type in primary to the output at the same index in secondary,
        // and the first match wins; for example types {1, 2} and type 2 give entry 1.
        for (int index = 0; index < ((int[]) this.primary).length; index++) {
            if (trackType == ((int[]) this.primary)[index]) {
                return ((P3.V_2[]) this.secondary)[index];
            }
        }

        // An unknown type is logged and gets a fresh s3.i_2, so the caller never receives null.
        i4.a_2.n("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new s3.i_2();
    }

    public Object getGservicesString() {
        U1_2 owner = (U1_2) this.primary;
        String key = (String) this.secondary;
        // The key is in secondary and the Context is in the owner's Y field; all lookups share the
        // single cache L1_2.a.
        ContentResolver resolver = ((Context) owner.Y).getContentResolver();
        M0.h_2 cache = L1_2.a;
        if (resolver == null) {
            cache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }

        Object version;
        String result;
        // The first use creates the value map, a version token and a content observer, and a set b
        // flag later clears all five maps and issues a new token.
        synchronized (cache) {
            if (cache.c == null) {
                ((AtomicBoolean) cache.b).set(false);
                cache.c = new HashMap<>(16, 1.0F);
                cache.h = new Object();
                resolver.registerContentObserver(K1_2.a, true, new I2.b_2(4, cache));
            } else if (((AtomicBoolean) cache.b).getAndSet(false)) {
                ((HashMap) cache.c).clear();
                ((HashMap) cache.d).clear();
                ((HashMap) cache.e).clear();
                ((HashMap) cache.f).clear();
                ((HashMap) cache.g).clear();
                cache.h = new Object();
                cache.a = false;
            }

            // The token is read under the lock so that the later store can tell whether a reset
            // happened during the unlocked query.
            version = cache.h;
            result = null;
            // An entry for the key is returned even if its value is null, so a missing key is not
            // queried again.
            if (((HashMap) cache.c).containsKey(key)) {
                String cached = (String) ((HashMap) cache.c).get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }

            // Keys under a known prefix are served only by the bulk load and never by a single
            // query.
            for (String prefix : (String[]) cache.i) {
                if (key.startsWith(prefix)) {
                    // Once a is true, a prefixed key that is not in the map returns null without a
                    // new load.
                    if (!cache.a) {
                        String[] prefixes = (String[]) cache.i;
                        loadPrefixes: {
                            HashMap values;
                            try {
                                v2_2 reader = (v2_2) cache.j;
                                v2_2 options = new v2_2(2);
                                reader.getClass();
                                values = v2_2.e(resolver, prefixes, options);
                            } catch (P1_2 e) {
                                // A failed bulk load leaves a false, so the next call with a
                                // prefixed key tries again.
                                break loadPrefixes;
                            }

                            // Loaded keys that already exist in maps d through g are removed
                            // before merging.
                            if (!values.isEmpty()) {
                                Set keys = values.keySet();
                                keys.removeAll(((HashMap) cache.d).keySet());
                                keys.removeAll(((HashMap) cache.e).keySet());
                                keys.removeAll(((HashMap) cache.f).keySet());
                                keys.removeAll(((HashMap) cache.g).keySet());
                            }

                            if (!values.isEmpty()) {
                                if (((HashMap) cache.c).isEmpty()) {
                                    // When the map is empty, the loaded map object is used as it
                                    // is instead of being copied.
                                    cache.c = values;
                                } else {
                                    ((HashMap) cache.c).putAll(values);
                                }
                            }

                            // Set even when the load returned nothing, so an empty result is not
                            // fetched again.
                            cache.a = true;
                        }

                        if (((HashMap) cache.c).containsKey(key)) {
                            String cached = (String) ((HashMap) cache.c).get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }

                    // A prefixed key with no value returns null.
                    return result;
                }
            }
        }

        String value;
        // Runs outside the lock, so other lookups are not blocked during the query; a P1_2 failure
        // returns null and caches nothing.
        try {
            ((v2_2) cache.j).getClass();
            value = v2_2.d(resolver, key);
        } catch (P1_2 e) {
            return result;
        }

        if (value != null && value.equals(null)) {
            value = null;
        }

        // only store the value if the cache was not reset meanwhile
        synchronized (cache) {
            // A null value is stored too, so later calls for the same key return null from the
            // cache.
            if (version == cache.h) {
                ((HashMap) cache.c).put(key, value);
            }
        }

        if (value != null) {
            result = value;
        }

        return result;
    }
}
