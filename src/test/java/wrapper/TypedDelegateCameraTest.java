/*
 * Exercises TypedDelegate in several roles chosen by its constructor arguments: a read view of a
 * config bundle, a location service call through a binder, a JSON encoder, surface processor
 * callbacks, a crop-info value, a transform, a flow, and constructors that find or build their
 * delegate. Each test builds the wrapped object itself and checks either the returned value or the
 * wrapped object's state.
 */
package wrapper;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.*;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import encoders.ValueEncoder;
import flow.ValueFlow;
import intrinsics.SuspendMarker;
import json.EncoderConfig;
import location.LocationClient;
import location.LocationServiceProxy;
import processing.ProcessorNode;
import processing.SurfaceRequestHandle;
import tasks.TaskCompletion;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateCameraTest {
    @Test
    public void configReadsAnswerFromTheWrappedConfig() {
        A_2 bundle = new A_2();
        c_2 zoom = new c_2("zoom");
        // The key holds 1 at OPTIONAL and 2 at REQUIRED priority, so the plain read Q gives 2 and
        // j0 names REQUIRED as its priority, while B reads the value stored at the given priority.
        bundle.insert(zoom, z_2.OPTIONAL, 1);
        bundle.insert(zoom, z_2.REQUIRED, 2);
        TypedDelegate config = new TypedDelegate(0, bundle);
        // l0 falls back to its default, 9, for an absent key, and t tells whether a key is
        // present.
        assertEquals(List.of(1, 2, Set.of(zoom), Set.of(z_2.REQUIRED, z_2.OPTIONAL), z_2.REQUIRED, 9, true, false),
                List.of(config.B(zoom, z_2.OPTIONAL), config.Q(zoom), config.S(), config.a0(zoom), config.j0(zoom), config.l0(new c_2("x"), 9), config.t(zoom), config.t(new c_2("x"))));
        List<c_2> seen = new ArrayList<>();
        config.i0(seen::add);
        assertEquals(List.of(zoom), seen);
    }

    @Test
    public void locationCallsReachTheService() {
        List<Object> got = new ArrayList<>();
        LocationClient client = new LocationClient();
        client.service = new LocationServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The fake binder checks the interface token, records the transaction code and the
                // PendingIntent, which follows an int of 1, and writes an empty reply so the call
                // succeeds.
                data.enforceInterface(LocationServiceProxy.DESCRIPTOR);
                got.add(code);
                got.add(data.readInt() == 1 ? PendingIntent.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
        });
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("td"), PendingIntent.FLAG_IMMUTABLE);
        TaskCompletion completion = new TaskCompletion();
        new TypedDelegate(0, intent).accept(client, completion);
        assertEquals(List.of(6, intent), got);
        assertTrue(completion.getTask().isSuccessful());
        Object availability = new com.google.android.gms.location.LocationAvailability();
        // notifyListener hands the wrapped availability object to the listener, making it the
        // third recorded item.
        new TypedDelegate(0, availability).notifyListener(got::add);
        assertSame(availability, got.get(2));
    }

    @Test
    public void jsonEncodingThroughRegisteredEncoders() {
        Map<Class<?>, ValueEncoder> objects = Map.of(app.data.BoundingBox.class, app.data.BoundingBoxSchema.INSTANCE, Point.class, app.data.ThrowingWriter1.INSTANCE);
        Map<Class<?>, ValueEncoder> values = Map.of(StringBuilder.class, (v, out) -> ((json.JsonEncoderContext) out).add(v.toString()));
        ValueEncoder none = (v, out) -> {
            throw new IOException("no encoder");
        };
        TypedDelegate encoder = new TypedDelegate(0, new EncoderConfig(objects, values, none, false));
        // BoundingBox goes through its object encoder as a JSON object, the StringBuilder through
        // the value encoder as a string, and the int as a number.
        assertEquals("[{\"xMin\":1.5,\"yMin\":2.0,\"xMax\":3.0,\"yMax\":4.0,\"confidenceScore\":0.5},\"s\",1]", encoder.encode(List.of(new app.data.BoundingBox(1.5f, 2f, 3f, 4f, 0.5f), new StringBuilder("s"), 1)));
        // The test object has no encoder, so the fallback throws IOException and encode returns
        // what was written before it, the unclosed "[1".
        assertEquals("[1", encoder.encode(List.of(1, this)));
        // A Point goes to ThrowingWriter1, and the ClassCastException that results propagates out
        // of encode.
        assertThrows(ClassCastException.class, () -> encoder.encode(new Point()));
    }

    @Test
    public void surfaceProcessorCallbacks() {
        SurfaceRequestHandle handle = new SurfaceRequestHandle(new Surface(new SurfaceTexture(0)));
        new TypedDelegate(9, handle).onFailure(new Exception());
        assertTrue(handle.closed);
        List<Object> processed = new ArrayList<>();
        holder.ValueHolder holder = new holder.ValueHolder();
        holder.value = new ProcessorNode(Runnable::run, processed::add);
        SurfaceRequestHandle output = new SurfaceRequestHandle(new Surface(new SurfaceTexture(0)));
        new TypedDelegate(0, holder).onSuccess(output);
        assertEquals(List.of(output), processed);
        // An executor that rejects the task makes onSuccess close the output handle.
        holder.value = new ProcessorNode(r -> {
            throw new RejectedExecutionException();
        }, processed::add);
        new TypedDelegate(0, holder).onSuccess(output);
        assertTrue(output.closed);
    }

    @Test
    public void cropInfoTransformAndFlow() throws Exception {
        TypedDelegate crop = new TypedDelegate(new Size(4, 3), new Rect(0, 0, 2, 2), 90), same = new TypedDelegate(new Size(4, 3), new Rect(0, 0, 2, 2), 90);
        // Crop infos with equal size, rect and rotation are equal with equal hash codes; a
        // different rect makes them unequal.
        assertTrue(crop.equals(same) && crop.hashCode() == same.hashCode() && !crop.equals(new TypedDelegate(new Size(4, 3), new Rect(), 90)));
        assertEquals("CropInfo{size=4x3, cropRect=Rect(0, 0 - 2, 2), rotationDegrees=90}", crop.toString());
        assertEquals("a!", new TypedDelegate(0, (function.Transform) v -> v + "!").apply("a").get());
        List<Object> collected = new ArrayList<>();
        // The flow emits 2 once; collect returns Unit when the collector finishes and passes
        // COROUTINE_SUSPENDED back when the collector returns it.
        TypedDelegate flow = new TypedDelegate(0, (ValueFlow) (collector, k) -> collector.emit(2, k));
        assertEquals(core.UnitValue.INSTANCE, flow.collect((v, k) -> collected.add(v), null));
        assertEquals(List.of(2), collected);
        assertEquals(SuspendMarker.COROUTINE_SUSPENDED, flow.collect((v, k) -> SuspendMarker.COROUTINE_SUSPENDED, null));
    }

    @Test
    public void constructorsSetTheirState() {
        assertEquals("v", new TypedDelegate(new config.QuirkSet(List.of(new quirk.ValueQuirk("v")))).delegate);
        Object target = new quirk.TargetQuirk();
        // TypedDelegate(3) takes its delegate from this static quirk set, so the set must be
        // assigned before construction.
        quirk.DeviceQuirkRegistry.quirks = new config.QuirkSet(List.of(target));
        assertSame(target, new TypedDelegate(3).delegate);
        assertEquals(1.0f, ((playback.PlaybackSettings) new TypedDelegate(22).delegate).speed, 0);
        assertEquals(13, ((base.KindedFactory) new TypedDelegate(28).delegate).kind);
        assertThrows(NullPointerException.class, () -> new TypedDelegate((androidx.work.impl.WorkDatabase) null));
    }
}
