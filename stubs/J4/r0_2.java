// Stands in for CameraX Threads.checkMainThread.
package J4;

import android.os.Looper;

public final class r0_2 {
    public static void a() {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
