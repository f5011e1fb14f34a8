// Stands in for the bundled lambda that tells a session config's error listener that its surface needs a reset.
package com.yandex.mapkit.offline_cache.internal;

import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.a0_2;

public final class a_2 implements Runnable {
    private final Y_2 listener;
    private final a0_2 config;

    public a_2(Y_2 listener, a0_2 config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.a(config);
    }
}
