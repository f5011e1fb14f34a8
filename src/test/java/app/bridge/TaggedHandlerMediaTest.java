/*
 * Robolectric tests for more TaggedHandler kinds: a glyph check cached in metadata, image reader
 * capacity, caption track setup, lookup of track outputs by type, flow mapping into a collector,
 * string lookups through a content provider with caching, and a component factory paired with an
 * extractor output. Gservices is a fake provider that counts single-key and prefix queries. The
 * lookup test reads those counts to prove which lookups hit the cache. Each test constructs the
 * handler with the kind and arguments for one behaviour and asserts on the returned values or on
 * the arguments' fields afterwards.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.U1_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHandlerMediaTest {
    @Test
    public void b11_glyphCheckCachedInMetadata() {
        // A FlatBuffers table at 4 whose vtable (at 0) holds no fields.
        ByteBuffer table = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putShort(0, (short) 4).putInt(4, 4);
        r0.j_2 metadata = new r0.j_2(new J7.f_2(table, 4));
        TaggedHandler checker = new TaggedHandler((C2.n_2) null, (V1.d_2) null, new r0.c_2());
        boolean drawable = checker.hasGlyphForRange("xAy", 1, 2, metadata);
        // The first check caches its answer in metadata.c, 2 for drawable and 1 otherwise.
        assertEquals(drawable ? 2 : 1, metadata.c);
        // 3 − c swaps 1 and 2. The next call then returns the opposite answer, which proves it
        // reads the cached value instead of checking again.
        metadata.c = 3 - metadata.c;
        assertEquals(!drawable, checker.hasGlyphForRange("x", 0, 1, metadata));
    }

    @Test
    public void b12_imageReaderCapacity() {
        // Capacity comes from the supplier (4), and Y is the number already acquired, so 4 − 1 = 3
        // are available.
        E.e0_2 reader = new E.e0_2(() -> 4);
        reader.Y = 1;
        TaggedHandler images = new TaggedHandler(null, 12, reader);
        assertEquals(3, images.getAvailableImageCount());
        assertThrows(NullPointerException.class, images::throwTooManyAcquiredImages);
        reader.Y = 4;
        // With all 4 of 4 acquired, the call throws IllegalStateException.
        assertThrows(IllegalStateException.class, images::throwTooManyAcquiredImages);
    }

    /**
     * Builds a format with id in a, sample MIME type in k and language "en" in c. A null id
     * exercises the naming of unnamed tracks.
     */
    static n3.C format(String id, String mime) {
        n3.B_2 b = new n3.B_2();
        b.a = id;
        b.k = mime;
        b.c = "en";
        return new n3.C(b);
    }

    @Test
    public void b15_b17_captionTracksAndTrackOutputs() {
        TaggedHandler captions = new TaggedHandler(Arrays.asList(format(null, "application/cea-608"), format("cc", "application/cea-708")));
        List<Integer> ids = new ArrayList<>();
        s3.l_2 output = (id, type) -> { ids.add(id); return new P3.V_2(); };
        // The output is asked for ids 10 and 15, one per format. The format without an id is named
        // from the first two G_2 values, here "1/10". The one with an id keeps "cc" and its MIME
        // type.
        captions.configureCaptionTracks(output, new C3.G_2(1, 10, 5));
        s3.t_2[] tracks = (s3.t_2[]) captions.secondary;
        assertEquals(Arrays.asList(10, 15), ids);
        assertEquals("1/10", ((P3.V_2) tracks[0]).a.X);
        assertEquals("cc", ((P3.V_2) tracks[1]).a.X);
        assertEquals("application/cea-708", ((P3.V_2) tracks[1]).a.p0);
        TaggedHandler bad = new TaggedHandler(Collections.singletonList(format("x", "text/vtt")));
        // A MIME type that is neither of the two caption types is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> bad.configureCaptionTracks(output, new C3.G_2(1, 0, 1)));

        P3.V_2 audio = new P3.V_2();
        // Kind 17 pairs each output with the type at the same index, so type 1 finds the output at
        // index 1. A type with no output, here 3, gets an s3.i_2 instead.
        TaggedHandler outputs = new TaggedHandler(new P3.V_2[] {new P3.V_2(), audio}, 17, new int[] {2, 1});
        assertSame(audio, outputs.getTrackOutput(1));
        assertTrue(outputs.getTrackOutput(3) instanceof s3.i_2);
    }

    @Test
    public void b19_flowMapping() {
        List<Object> got = new ArrayList<>();
        i8.d_2 collector = (value, c) -> { got.add(value); return H7.k.a; };
        // Kind 2 maps each source value before collecting: 1 and 2 become 2 and 4. Kind 0 maps 3
        // to "v3". Both return H7.k.a once collection ends.
        assertSame(H7.k.a, new TaggedHandler((q0.e_2) v -> (Integer) v * 2, 2, new C2.e_2(1, 2)).w(collector, null));
        assertSame(H7.k.a, new TaggedHandler((Y5.G_2) v -> "v" + v, 0, new C2.e_2(3)).w(collector, null));
        assertEquals(Arrays.asList(2, 4, "v3"), got);
        i8.d_2 suspending = (value, c) -> L7.a_2.COROUTINE_SUSPENDED;
        // When the collector suspends, w returns COROUTINE_SUSPENDED rather than finishing.
        assertSame(L7.a_2.COROUTINE_SUSPENDED, new TaggedHandler((q0.e_2) v -> v, 2, new C2.e_2(1)).w(suspending, null));
    }

    /**
     * Counts queries in static fields that no test resets, so the counts in b20 assume nothing
     * else queries this provider first. The "/prefix" path serves the measurement rows in one bulk
     * query. Any other path echoes the requested key with the current value.
     */
    public static class Gservices extends ContentProvider {
        static int single;
        static int bulk;
        static String value = "v1";

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if (uri.getPath().equals("/prefix")) {
                bulk++;
                cursor.addRow(new Object[] {"measurement.a", "pa"});
            } else {
                single++;
                cursor.addRow(new Object[] {args[0], value});
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void b20_gservicesLookup() {
        Context context = RuntimeEnvironment.getApplication();
        // Registered under K1_2.a's authority, so U1_2's queries reach this fake.
        Robolectric.setupContentProvider(Gservices.class, K1_2.a.getAuthority());
        U1_2 owner = new U1_2(context, null);
        assertEquals("v1", new TaggedHandler("k", 20, owner).getGservicesString());
        Gservices.value = "v2";
        // Still "v1" after the value changed, because the first answer for "k" is cached.
        assertEquals("v1", new TaggedHandler("k", 20, owner).getGservicesString());
        assertEquals("pa", new TaggedHandler("measurement.a", 20, owner).getGservicesString());
        // "measurement.b" is absent from the prefix rows, so it yields null without another query;
        // bulk stays at 1.
        assertNull(new TaggedHandler("measurement.b", 20, owner).getGservicesString());
        assertEquals(1, Gservices.single);
        assertEquals(1, Gservices.bulk);
        // A change notification on that URI clears the cache, and the next lookup for "k" queries
        // again and sees "v2".
        context.getContentResolver().notifyChange(K1_2.a, null);
        assertEquals("v2", new TaggedHandler("k", 20, owner).getGservicesString());
        assertEquals(2, Gservices.single);
    }

    @Test
    public void b21_componentFactoryAndExtractorOutput() {
        Context context = RuntimeEnvironment.getApplication();
        a5.h_2 dependency = new a5.h_2();
        // Kind 21 with a supplier and a context: e() builds a V4.i_2 holding the context and the
        // supplied dependency.
        V4.i_2 made = (V4.i_2) new TaggedHandler(new a5.b_2(() -> dependency), 21, new T0.e_2(context)).e();
        assertSame(context, made.a);
        assertSame(dependency, made.b);

        a1.S_2 track = new a1.S_2();
        W0.s_2 period = new W0.s_2(new Handler(Looper.getMainLooper()));
        TaggedHandler output = new TaggedHandler(period, 21, track);
        assertSame(track, output.m(0, 1));
        // c() posts work to the period's handler, so period.a only becomes true once the main
        // looper runs.
        output.c();
        assertFalse(period.a);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.a);
    }
}
