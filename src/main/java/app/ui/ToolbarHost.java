package app.ui;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** An action bar shown in a toolbar: the toolbar's item selections go to the window's callback. */
public final class ToolbarHost {
    /** Wraps the window callback that the host hands menu events to. */
    public static final class WindowWrapper {
        /**
         * The callback is stored as given, with no null check.
         */
        public final Window.Callback wrapped;

        public WindowWrapper(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }
    }

    public final WindowWrapper windowWrapper;

    /** Takes over the toolbar's item listener. */
    public ToolbarHost(Toolbar toolbar, Window.Callback callback) {
        this.windowWrapper = new WindowWrapper(callback);
        // This overwrites whatever toolbar.P0 held and hands the new listener this host.
        toolbar.P0 = new listeners.ToolbarMenuListener(this);
    }
}
