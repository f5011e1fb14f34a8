package app.data;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    /** A handler whose messages are not held back by sync barriers (vsync). */
    public static Handler create(Looper looper) {
        // Handler.createAsync exists only from API 28.
        return Handler.createAsync(looper);
    }
}
