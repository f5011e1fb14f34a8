/*
 * Adapts one object to many unrelated callback interfaces, with each instance pairing an int kind
 * with a single target. Every method casts target to the type it expects, so an instance must only
 * be used through the interfaces that match its target; a wrong pairing fails with
 * ClassCastException. onFailure, onSuccess, onItemSelected and onMenuModeChange branch on kind.
 * Many other methods read fields of a ScanResultData target and turn them into content or detail
 * objects, returning null when the source field is null. The rest lock a CombinedConnection,
 * forward menu events to an ActionMenuView or Toolbar, or hand work to camera, audio, IPC and
 * report code.
 */
package app.ui;

import app.data.ClientType;
import app.data.ScannerSettings;
import app.data.SettingsEntry;
import app.data.ScanResultSource;
import app.data.CameraLog;
import app.data.LineGroup;
import app.data.TextPart;
import app.data.EventData;
import app.data.HandlerFactory;
import app.data.MetadataRecord;
import app.data.EventBuilder;
import app.data.PayloadData;
import app.data.IdentifiedText;
import app.data.ImageRef;
import app.data.ExecutorSource;
import app.data.AuthorData;
import app.data.CompletedTasks;
import app.data.LabeledEntry;
import app.data.SizeRecord;
import app.data.UrlRecord;
import app.data.LocationRecord;
import app.data.ScanResultData;

import app.bridge.TaggedHandler;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.a0_2;

import com.google.android.gms.internal.measurement.U1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.ReentrantLock;

import widget.ToolbarItemListener;
import widget.SystemBarStyle;

public class EventDispatcher
        implements provider.InstanceSource,
        menus.MenuCallback,
        connectivity.ConnectionListener,
        analytics.EventSink,
        tasks.ContinuationStep,
        ScanResultSource,
        scan.DecodedItem,
        connectivity.FailureListener,
        futures.ResultCallback {
    // Selects which behaviour the shared callbacks use for this instance.
    public final int kind;

    /**
     * Typed as Object and cast by each method; the constructors that take no target build or wrap
     * it themselves.
     */
    public final Object target;

    public EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Throwable t) {
        switch (this.kind) {
            // Any kind other than 19 lands here and expects target to be a session.SessionHandle.
            default:
                // Opening the session failed: stop the opener and close unless it was cancelled.
                session.SessionHandle handle = (session.SessionHandle) target;
                // openerHolder must be an EventDispatcher whose target is a camera.SessionOpener;
                // it is stopped under handle.lock for every failure, before the state is read.
                synchronized (handle.lock) {
                    ((camera.SessionOpener) ((EventDispatcher) handle.openerHolder).target).stop();
                    switch ((camera.SessionState) handle.state) {
                        case OPENING:
                        case CLOSED:
                        case RELEASING:
                            // In the OPENING, CLOSED and RELEASING states a CancellationException
                            // ends quietly, while any other throwable is logged with the state and
                            // closes the handle; any other state does nothing more.
                            if (!(t instanceof CancellationException)) {
                                CameraLog.logWithCause("CaptureSession", "Opening session with fail " + handle.state, t);
                                handle.finishClose();
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 19:
                // For this error type the surface in its X field is looked up in the active
                // configs, and the first config whose b() contains it is used.
                if (t instanceof androidx.camera.core.impl.C) {
                    camera.CameraController controller = (camera.CameraController) target;
                    androidx.camera.core.impl.D_2 surface = ((androidx.camera.core.impl.C) t).X;
                    a0_2 matchingConfig = null;
                    for (a0_2 config : (Collection<a0_2>) controller.attachState.activeConfigs()) {
                        if (config.b().contains(surface)) {
                            matchingConfig = config;
                            break;
                        }
                    }
                    if (matchingConfig != null) {
                        executors.MainExecutor mainExecutor = ExecutorSource.mainThread();
                        List<Y_2> listeners = matchingConfig.e;
                        // Only the first listener of the matching config is posted to the main
                        // thread, together with that config; with no match or an empty list
                        // nothing is posted.
                        if (!listeners.isEmpty()) {
                            Y_2 surfaceError = listeners.get(0);
                            controller.debugLog("Posting surface closed", new Throwable());
                            mainExecutor.execute(new com.yandex.mapkit.offline_cache.internal.a_2(surfaceError, matchingConfig));
                        }
                    }
                } else if (t instanceof CancellationException) {
                    ((camera.CameraController) target).debugLog("Unable to configure camera cancelled", null);
                } else {
                    camera.CameraController controller = (camera.CameraController) target;
                    camera.CameraState lastState = controller.state;
                    camera.CameraState opened = camera.CameraState.OPENED;
                    // An OPENED camera is set to OPENED again with a StateError of code 4 wrapping
                    // t, so the error is attached without leaving that state; other states are
                    // left alone.
                    if (lastState == opened) {
                        controller.setStateWithError(opened, new errors.StateError(4, t), true);
                    }
                    // Only these two types get extra logging; any other throwable gets just the
                    // state change above.
                    if (t instanceof CameraAccessException) {
                        controller.debugLog("Unable to configure camera due to " + t.getMessage(), null);
                    } else if (t instanceof TimeoutException) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Unable to configure camera ");
                        sb.append(controller.info.cameraId);
                        sb.append(", timeout!");
                        CameraLog.log("Camera2CameraImpl", sb.toString());
                    }
                }
                break;
        }
    }

    @Override
    public records.Record buildConfig() {
        EventBuilder builder = new EventBuilder();
        // TYPE_THICK when runtime.Features.isBundled() returns true, TYPE_THIN otherwise.
        builder.clientType = runtime.Features.isBundled() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;

        holders.ValueHolder holder = new holders.ValueHolder(14, false);

        // The ScannerSettings target travels in a ValueHolder built with 14 and false, which
        // becomes the builder's settingsEntry.
        holder.value = (ScannerSettings) target;

        builder.settingsEntry = new SettingsEntry(holder);
        return new records.Record(builder, 0);
    }

    @Override
    public int getCode() {
        return ((ScanResultData) target).code;
    }

    /**
     * Despite the name, returns the labeled entry's text and type as a LabeledText, or null when
     * the result has no labeled entry.
     */
    @Override
    public content.LabeledText getBounds() {
        LabeledEntry entry = ((ScanResultData) target).labeledEntry;
        if (entry != null) {
            return new content.LabeledText(entry.text, entry.type);
        }
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        connectivity.CombinedConnection combined = (connectivity.CombinedConnection) target;
        ReentrantLock lock = ((connectivity.CombinedConnection) target).lock;
        lock.lock();
        try {
            // The first bundle is stored as it is; later non-null bundles are merged in with
            // putAll, so a key present in both keeps the later value, and a null bundle changes
            // nothing once hints exist.
            Bundle hints = combined.pendingHints;
            if (hints == null) {
                combined.pendingHints = bundle;
            } else if (bundle != null) {
                hints.putAll(bundle);
            }
            // Marked SUCCESS and checked by maybeFinish while the lock is still held, so the
            // result and merged hints change together.
            combined.primaryResult = results.ConnectResult.SUCCESS;
            connectivity.CombinedConnection.maybeFinish(combined);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public content.PayloadInfo getPayload() {
        PayloadData payload = ((ScanResultData) target).payload;
        if (payload != null) {
            return new content.PayloadInfo(payload.documentType, payload.firstName, payload.middleName, payload.lastName, payload.gender, payload.street, payload.city, payload.state, payload.zip, payload.licenseNumber, payload.issueDate, payload.expiryDate, payload.birthDate, payload.country);
        }
        return null;
    }

    @Override
    public String getName() {
        return ((ScanResultData) target).name;
    }

    @Override
    public void writeResult(Object boundClient, Object source) {
        client.ServiceClient serviceClient = (remote.RemoteClient) boundClient;
        tasks.TaskSource taskSource = (tasks.TaskSource) source;
        // The binder stub goes into the parcel before the request; Parcel values are read back in
        // the order written, so this order must match the receiving side, and the call is sent
        // with code 1.
        remote.CompletionStub stub = new remote.CompletionStub(0, taskSource);
        ipc.BaseProxy proxy = (remote.ServiceProxy) serviceClient.getService();
        Parcel data = proxy.obtainData();
        ipc.ParcelWriter.writeBinder(data, stub);
        ipc.ParcelWriter.writeParcelable(data, (remote.RemoteRequest) target);
        proxy.transact(data, 1);
    }

    /**
     * Passes the bundle to the EventLoggerImpl target along with two fixed strings.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((measurement.EventLoggerImpl) target).recordEvent("clx", "_ae", bundle);
    }

    @Override
    public Object get() {
        Context context = (Context) ((inputs.ContextHolder) target).value;
        // Every call builds a new SchemaHelper from the context in the ContextHolder,
        // SCHEMA_VERSION and a fixed name.
        return new storage.SchemaHelper(storage.SchemaHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
    }

    @Override
    public links.UrlInfo getUrl() {
        UrlRecord url = ((ScanResultData) target).url;
        if (url != null) {
            return new links.UrlInfo(url.title, url.link);
        }
        return null;
    }

    @Override
    public boolean onItemSelected(menus.MenuModel menuModel, MenuItem menuItem) {
        switch (this.kind) {
            case 5:
                // With kind 5 the target is an ActionMenuView; if its H0 listener is missing, the
                // item is not handled.
                widget.ItemClickListener clickListener = ((ActionMenuView) target).H0;
                boolean handled = false;
                if (clickListener != null) {
                    Toolbar toolbar = (Toolbar) ((bindings.ToolbarLink) clickListener).toolbar;
                    boolean selected;
                    // When the toolbar's N0.a() returns true the item counts as handled right
                    // away; otherwise the wrapped window's onMenuItemSelected, called with 0,
                    // decides, and a null P0 means false.
                    if (toolbar.N0.a()) {
                        selected = true;
                    } else {
                        ToolbarItemListener itemListener = toolbar.P0;
                        selected = itemListener != null ? ((ToolbarHost) ((listeners.ToolbarMenuListener) itemListener).host).windowWrapper.wrapped.onMenuItemSelected(0, menuItem) : false;
                    }
                    if (selected) {
                        handled = true;
                    }
                }
                return handled;
            // Every other kind returns false without handling the item.
            default:
                ((Toolbar) target).getClass();
                return false;
        }
    }

    @Override
    public void setCallback(results.ConnectResult callback) {
        connectivity.CombinedConnection connection = (connectivity.CombinedConnection) target;
        ReentrantLock lock = connection.lock;
        lock.lock();
        try {
            // Stores the given result as primaryResult under the lock and lets maybeFinish decide;
            // unlike onConnected it merges no hints and takes whatever result it is given.
            connection.primaryResult = callback;
            connectivity.CombinedConnection.maybeFinish(connection);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Rect getBoundingBox() {
        Point[] corners = ((ScanResultData) target).corners;
        if (corners != null) {
            // Starting from opposite extremes lets the first point set every edge; corners
            // (10,20), (30,5), (15,40) give left 10, top 5, right 30, bottom 40. An empty array
            // yields Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (Point point : corners) {
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    @Override
    public byte[] getData() {
        return ((ScanResultData) target).data;
    }

    @Override
    public String getLabel() {
        return ((ScanResultData) target).label;
    }

    @Override
    public details.DetailRecord getAuthor() {
        values.TextValue phone;
        values.TextValue email = null;
        // Despite the name, reads the result's event record; phone and email each become a
        // TextValue of type 2 only when their part exists.
        EventData event = ((ScanResultData) target).event;
        if (event != null) {
            TextPart phonePart = event.phonePart;
            if (phonePart == null) {
                phone = null;
            } else {
                phone = new values.TextValue(phonePart.text, 2);
            }
            TextPart emailPart = event.emailPart;
            if (emailPart != null) {
                email = new values.TextValue(emailPart.text, 2);
            }
            return new details.DetailRecord(event.name, event.title, event.organization, event.role, event.note, phone, email);
        }
        return null;
    }

    @Override
    public int getCount() {
        return ((ScanResultData) target).count;
    }

    @Override
    public Point[] getCorners() {
        return ((ScanResultData) target).corners;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            default:
                break;
            case 19:
                camera.CameraController controller = (camera.CameraController) target;
                // Only kind 19 acts: the camera moves to CONFIGURED when sessionHolder.mode is 2
                // and the state is OPENED; any other case or kind does nothing.
                if (controller.sessionHolder.mode == 2 && controller.state == camera.CameraState.OPENED) {
                    controller.setState(camera.CameraState.CONFIGURED);
                    break;
                }
                break;
        }
    }

    @Override
    public content.MediaInfo getMedia() {
        content.MediaInfo mediaData;
        IdentifiedText mediaEntry = ((ScanResultData) target).media;
        if (mediaEntry == null) {
            mediaData = null;
        } else {
            mediaData = new content.MediaInfo(mediaEntry.index, mediaEntry.name, mediaEntry.value, mediaEntry.label);
        }
        return mediaData;
    }

    @Override
    public content.ImageInfo getImage() {
        ImageRef image = ((ScanResultData) target).image;
        if (image != null) {
            return new content.ImageInfo(image.source, image.caption);
        }
        return null;
    }

    @Override
    public void onMenuModeChange(menus.MenuModel menuModel) {
        switch (this.kind) {
            case 5:
                // Kind 5 passes the change on to the ActionMenuView's C0 callback when one is set.
                menus.MenuCallback callback = ((ActionMenuView) target).C0;
                if (callback != null) {
                    callback.onMenuModeChange(menuModel);
                }
                break;
            default:
                Toolbar toolbar = (Toolbar) target;
                widget.MenuPresenter presenter = toolbar.h0.A0;
                // Contributors are told only when the toolbar has no A0 presenter or its overflow
                // is not showing; CopyOnWriteArrayList iterates a snapshot, so contributors added
                // or removed during the loop do not affect this pass.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (contrib.MenuContributor contributor : (CopyOnWriteArrayList<contrib.MenuContributor>) toolbar.N0.b) {
                        ((androidx.fragment.app.H_2) contributor).a.t();
                    }
                }
                // The V0 relay is told in both cases.
                relays.MenuCallbackRelay relay = toolbar.V0;
                if (relay != null) {
                    relay.onMenuModeChange(menuModel);
                }
                break;
        }
    }

    public void setActive(int index, boolean active) {
        selection.SelectionTracker tracker = (selection.SelectionTracker) target;
        // Only a true flag acts on the tracker, by selecting index.
        if (active) {
            tracker.select(index);
        } else {
            tracker.getClass();
        }
    }

    @Override
    public tuples.KindedPair getSize() {
        SizeRecord size = ((ScanResultData) target).size;
        if (size != null) {
            // Kind 1 is passed ahead of width and height; null when there is no size record.
            return new tuples.KindedPair(1, size.width, size.height);
        }
        return null;
    }

    public void onAudioSinkError(Exception exc) {
        // The error is logged in every case but passed on only when the renderer's dispatcher has
        // a Handler in Y, posted as a DispatchTask with 6.
        util.Diagnostics.logError("MediaCodecAudioRenderer", "Audio sink error", exc);

        U1_2 dispatcher = ((audio.AudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) dispatcher.Y;
        if (handler != null) {
            handler.post(new audio.DispatchTask(dispatcher, exc, 6));
        }
    }

    @Override
    public records.Record getLocation() {
        LocationRecord location = ((ScanResultData) target).location;
        if (location != null) {
            return new records.Record(location.name, location.key, location.type, 19);
        }
        return null;
    }

    @Override
    public SystemBarStyle toMetadata() {
        details.DetailRecord author;
        // Despite the name, converts the whole metadata record into a SystemBarStyle; null when
        // there is no metadata.
        MetadataRecord metadata = ((ScanResultData) target).metadata;
        if (metadata != null) {
            AuthorData authorData = metadata.author;
            if (authorData == null) {
                author = null;
            } else {
                author = new details.DetailRecord(authorData.name, authorData.title, authorData.organization, authorData.role, authorData.note, authorData.phone, authorData.email);
            }
            ArrayList labeledTexts = new ArrayList();
            LabeledEntry[] entries = metadata.entries;
            // A null array gives an empty list and null elements are skipped, so entries [a, null,
            // b] yield two LabeledTexts; the media entries and line groups below follow the same
            // rule.
            if (entries != null) {
                for (int i = 0; i < entries.length; i++) {
                    LabeledEntry entry = entries[i];
                    if (entry != null) {
                        labeledTexts.add(new content.LabeledText(entry.text, entry.type));
                    }
                }
            }
            ArrayList mediaList = new ArrayList();
            IdentifiedText[] mediaEntries = metadata.mediaEntries;
            if (mediaEntries != null) {
                for (int i = 0; i < mediaEntries.length; i++) {
                    IdentifiedText mediaEntry = mediaEntries[i];
                    if (mediaEntry != null) {
                        mediaList.add(new content.MediaInfo(mediaEntry.index, mediaEntry.name, mediaEntry.value, mediaEntry.label));
                    }
                }
            }
            String[] tags = metadata.tags;
            // Arrays.asList gives a fixed-size list backed by tags, so it cannot grow and writes
            // to it change the array; without tags a new empty ArrayList is used.
            List tagList = tags != null ? Arrays.asList(tags) : new ArrayList();
            ArrayList groups = new ArrayList();
            LineGroup[] lineGroups = metadata.lineGroups;
            if (lineGroups != null) {
                for (int i = 0; i < lineGroups.length; i++) {
                    LineGroup group = lineGroups[i];
                    if (group != null) {
                        groups.add(new content.LineGroupInfo(group.type, group.lines));
                    }
                }
            }
            return new SystemBarStyle(author, metadata.heading, metadata.subheading, labeledTexts, mediaList, tagList, groups);
        }
        return null;
    }

    @Override
    public void onSuspended(int cause) {
        connectivity.CombinedConnection combined = (connectivity.CombinedConnection) target;
        ReentrantLock lock = combined.lock;
        lock.lock();
        try {
            // Forward the suspension once while the secondary connection is still up.
            if (!combined.suspendForwarded) {
                results.ConnectResult secondary = combined.secondaryResult;
                if (secondary != null && secondary.isSuccess()) {
                    combined.suspendForwarded = true;
                    combined.callbacks.onConnectionSuspended(cause);
                    return;
                }
            }
            // With the secondary up, suspensions alternate: a call with the flag clear sets it and
            // notifies callbacks directly, the next call clears it here and goes through
            // dispatchSuspended. With the secondary down or missing, every call comes here.
            combined.suspendForwarded = false;
            connectivity.CombinedConnection.dispatchSuspended(combined, cause);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public tasks.PendingTask handleAppSettings(Object settingsValue) {
        tasks.PendingTask task;
        settings.Settings appSettings = (settings.Settings) settingsValue;
        // Both branches return a task already completed with null, so the caller cannot tell a
        // missing-settings start from a normal one by the task.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = CompletedTasks.of(null);
        }
        else{
            TaggedHandler handler = (TaggedHandler) target;
            // Needs a TaggedHandler target whose secondary is a ReportController; it is prepared
            // before the sender submits the file store directory, and completion is completed only
            // after that.
            reports.ReportController controller = (reports.ReportController) handler.secondary;
            reports.ReportController.prepare(controller);
            controller.reportSender.submit(null, controller.fileStore.directory);
            controller.completion.complete(null);
            task = CompletedTasks.of(null);
        }
        return task;
    }

    public EventDispatcher(remote.RequestSource source, remote.RemoteRequest request) {
        // Kind is fixed at 18 and the request becomes the target that writeResult writes into the
        // parcel.
        this.kind = 18;
        this.target = request;
    }

    public EventDispatcher(EditText editText) {
        this.kind = 13;
        // Kind 13 wraps the EditText in a new TextFieldHelper.
        this.target = new editing.TextFieldHelper(editText);
    }

    public EventDispatcher(int kind) {
        this.kind = kind;

        switch (kind) {
            case 15:
                // Kind 15 gets a Handler from HandlerFactory for the main looper.
                this.target = HandlerFactory.create(Looper.getMainLooper());
                return;
            case 9:
                // Kind 9 gets a set backed by a WeakHashMap, so a member drops out once nothing
                // else references it.
                this.target = Collections.newSetFromMap(new WeakHashMap());
                return;
            default:
                // Every other kind, 5 and 19 included, gets a SelectionTracker built with 1.
                this.target = new selection.SelectionTracker(1);
                return;
        }
    }
}
