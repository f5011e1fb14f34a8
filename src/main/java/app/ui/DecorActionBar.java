package app.ui;

import app.bridge.TaggedHandler;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar. An action mode takes over its context view until the mode finishes; a
 * mode finished while the bar is hidden is destroyed when the bar is shown again.
 */
public class DecorActionBar {
    public final Context context;
    public final ActionBarOverlayLayout overlayLayout;
    public final ActionBarContextView contextView;
    public ContextActionMode activeMode;
    public ContextActionMode deferredMode;
    public TaggedHandler deferredCallback;
    public boolean hiddenByApp;
    public boolean hiddenBySystem;
    public boolean hideOnContentScroll;

    public DecorActionBar(Context context) {
        this.context = context;
        overlayLayout = new ActionBarOverlayLayout(context);
        contextView = new ActionBarContextView(context);
        contextView.setVisibility(View.GONE);
        overlayLayout.addView(contextView);
    }

    /**
     * Ends any active mode and starts one for the callback; null when the callback's create (a)
     * declines.
     */
    public ContextActionMode startActionMode(TaggedHandler callback) {
        // Only one mode runs at a time: the old one finishes before the new one is created.
        if (activeMode != null) {
            activeMode.finish();
        }
        contextView.e();
        ContextActionMode mode = new ContextActionMode(this, context, callback);
        // Menu updates are held while the callback fills the menu, and resumed in finally even if
        // create declines or throws.
        mode.menu.suspendUpdates();
        try {
            if (!callback.a(mode, mode.menu)) {
                // On decline the new mode is not kept, and nothing is shown for it.
                return null;
            }
        } finally {
            mode.menu.resumeUpdates();
        }
        // The mode is kept only after create accepts it.
        activeMode = mode;
        mode.invalidate();
        contextView.k0 = new widget.MenuPresenter(contextView, mode.menu);
        animateToMode(true);
        // This is disabled while a mode is shown, so content scrolling cannot hide the bar beneath
        // it.
        overlayLayout.setHideOnContentScrollEnabled(false);
        return mode;
    }

    /** Shows the context view for a mode, or hides it when the mode ends. */
    public void animateToMode(boolean toActionMode) {
        // Visibility switches at once, with no animation.
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }

    /** Shows the bar again, running the destroy that a finish deferred while it was hidden. */
    public void show() {
        hiddenByApp = false;
        // A bar still hidden by the system keeps its deferred destroy until a later show.
        if (!hiddenBySystem && deferredCallback != null) {
            deferredCallback.f(deferredMode);
            // Both fields are cleared after the call, so the deferred destroy runs only once.
            deferredMode = null;
            deferredCallback = null;
        }
    }
}
