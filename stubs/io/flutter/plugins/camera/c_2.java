// Stands in for the Flutter camera plugin's capture state: its camera c sends errors through messenger h.
package io.flutter.plugins.camera;

public final class c_2 {
    public final Camera c;

    public c_2(Camera camera) {
        c = camera;
    }

    public static final class Camera {
        public final Messenger h;

        public Camera(Messenger messenger) {
            h = messenger;
        }
    }

    /** The plugin's DartMessenger: b sends a camera error event. */
    public interface Messenger {
        void b(String description);
    }
}
