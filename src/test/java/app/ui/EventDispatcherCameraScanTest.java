/*
 * Exercises EventDispatcher as a callback for camera session opening, capture configuration and
 * scanner client setup. It also covers a wrapper over raw scan results whose getters build typed
 * views. Each test builds its target by hand, sets only the fields it needs, and calls one
 * dispatcher kind.
 */
package app.ui;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;

import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.a0_2;

import app.data.*;
import camera.CameraController;
import camera.CameraState;
import camera.SessionState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherCameraScanTest {
    @Test
    public void failedSessionOpenStopsOpenerAndClosesUnlessCancelled() {
        camera.SessionOpener opener = new camera.SessionOpener();
        session.SessionHandle handle = new session.SessionHandle(new EventDispatcher(0, opener));
        // A cancellation only stops the opener, so the handle stays OPENING.
        new EventDispatcher(0, handle).onFailure(new CancellationException());
        assertTrue(opener.stopped);
        assertEquals(SessionState.OPENING, handle.state);
        // Any other failure releases the handle.
        new EventDispatcher(0, handle).onFailure(new IllegalStateException());
        assertEquals(SessionState.RELEASED, handle.state);
    }

    @Test
    public void configurationResult() {
        CameraController camera = new CameraController("0");
        a0_2 config = new a0_2();
        D_2 surface = new D_2();
        config.b().add(surface);
        List<a0_2> reset = new ArrayList<>();
        // The config's error listener records each config it is called for.
        config.e.add(reset::add);
        camera.attachState.configs.add(config);
        EventDispatcher result = new EventDispatcher(19, camera);
        // The error listener runs later, on the main thread.
        result.onFailure(new androidx.camera.core.impl.C("closed", surface));
        // Nothing runs until the main looper is idled.
        assertTrue(reset.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The error names surface, so the config that contains surface is the one reported.
        assertEquals(List.of(config), reset);
        // While the camera is not opened, a generic failure records no error.
        result.onFailure(new RuntimeException());
        assertNull(camera.error);
        camera.state = CameraState.OPENED;
        // Once the camera is OPENED, a failure leaves the state unchanged and records error code
        // 4.
        result.onFailure(new RuntimeException());
        assertEquals(CameraState.OPENED, camera.state);
        assertEquals(4, camera.error.code);
        camera.sessionHolder.mode = 2;
        // With session mode 2, success moves the camera to CONFIGURED.
        result.onSuccess(null);
        assertEquals(CameraState.CONFIGURED, camera.state);
    }

    @Test
    public void clientConfigFollowsBundling() {
        ScannerSettings settings = new ScannerSettings();
        // Without a bundled creator the client is TYPE_THIN, and the settings object is carried
        // through unchanged.
        EventBuilder config = (EventBuilder) new EventDispatcher(0, settings).buildConfig().first;
        assertEquals(ClientType.TYPE_THIN, config.clientType);
        assertSame(settings, config.settingsEntry.holder.value);
        String creator = runtime.Features.bundledCreator;
        // Naming ScannerSettings as the bundled creator switches the type to TYPE_THICK, and the
        // old value is put back afterwards.
        runtime.Features.bundledCreator = ScannerSettings.class.getName();
        assertEquals(ClientType.TYPE_THICK, ((EventBuilder) new EventDispatcher(0, settings).buildConfig().first).clientType);
        runtime.Features.bundledCreator = creator;
    }

    @Test
    public void resultViews() {
        ScanResultData data = new ScanResultData();
        EventDispatcher result = new EventDispatcher(0, data);
        // A result without parts has none of the typed views.
        assertArrayEquals(new Object[10], new Object[] {result.getBounds(), result.getPayload(), result.getUrl(), result.getAuthor(),
                result.getMedia(), result.getImage(), result.getSize(), result.getLocation(), result.toMetadata(), result.getBoundingBox()});
        // Each field fills one view, and fields left unset keep their views null, as author.phone
        // shows.
        data.code = 256;
        data.name = "raw";
        data.label = "shown";
        data.data = new byte[1];
        // The bounding box spans the corners' minimum and maximum: x runs from 5 to 50 and y from
        // 15 to 60, giving Rect(5, 15, 50, 60).
        data.corners = new Point[] {new Point(10, 20), new Point(50, 15), new Point(45, 60), new Point(5, 55)};
        data.labeledEntry = new LabeledEntry();
        data.labeledEntry.text = "555";
        data.payload = new PayloadData();
        data.payload.documentType = "DL";
        data.url = new UrlRecord();
        data.url.link = "http://a";
        data.media = new IdentifiedText(1, "to", "subj", "body");
        data.image = new ImageRef();
        data.image.caption = "hi";
        data.size = new SizeRecord();
        data.size.height = 4;
        data.location = new LocationRecord();
        data.event = new EventData();
        data.event.emailPart = new TextPart();
        data.event.emailPart.text = "a@b.c";
        details.DetailRecord author = result.getAuthor();
        values.TextValue email = (values.TextValue) author.email;
        assertNull(author.phone);
        // Here getCount reports 0 even though data holds one byte.
        assertEquals(List.of(256, "raw", "shown", 0, data.data, data.corners, new Rect(5, 15, 50, 60), "555", "DL", "http://a", "body",
                        "hi", "1 4", "a@b.c 2", 19),
                List.of(result.getCode(), result.getName(), result.getLabel(), result.getCount(), result.getData(), result.getCorners(),
                        result.getBoundingBox(), result.getBounds().text, result.getPayload().documentType, result.getUrl().link,
                        result.getMedia().label, result.getImage().caption, result.getSize().tag + " " + result.getSize().second,
                        email.text + " " + email.type, result.getLocation().tag));
        MetadataRecord metadata = new MetadataRecord();
        // The null media entry is left out, so the first media view is the one labelled body.
        metadata.mediaEntries = new IdentifiedText[] {null, data.media};
        metadata.tags = new String[] {"x"};
        data.metadata = metadata;
        widget.SystemBarStyle meta = result.toMetadata();
        // Metadata without labeled texts or line groups gives an empty list for each.
        assertTrue(meta.labeledTexts.isEmpty() && meta.lineGroups.isEmpty());
        assertEquals("body", ((content.MediaInfo) meta.media.get(0)).label);
        assertEquals(List.of("x"), meta.tags);
    }
}
