/*
 * Drives the contextual action mode that DecorActionBar starts for an app callback wrapped in
 * TaggedHandler. The first test follows one mode from start, through the title setters, menu
 * prepare, an item click and the overflow, to a finish. That finish first only hides the bar's
 * view and later delivers destroy exactly once. The second test checks three things about the
 * wrapper's destroy: it cancels a posted popup show, fades out the delegate's view and reports the
 * finished mode.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.bridge.TaggedHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import menus.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContextActionModeTest {
    /** The app's callback: notes each call; prepare puts one item in the menu. */
    final class Recorder implements n.a_2 {
        /**
         * Records the callback's calls in the order the first test checks.
         */
        final List<String> calls = new ArrayList<>();

        public boolean a(n.b_2 mode, o.m_2 menu) {
            calls.add("create");
            return true;
        }

        public boolean b(n.b_2 mode, MenuItem item) {
            calls.add("click " + item.getTitle());
            return true;
        }

        public boolean d(n.b_2 mode, o.m_2 menu) {
            calls.add("prepare");
            // Prepare runs more than once, so the item is added only to an empty menu, which keeps
            // exactly one Copy.
            if (((MenuModel) menu).items.isEmpty()) ((MenuModel) menu).add(new RoboMenuItem(context).setTitle("Copy"));
            return true;
        }

        public void f(n.b_2 mode) {
            calls.add("destroy");
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The tests fill in this delegate's fields directly.
     */
    private final j.A_2 delegate = new j.A_2();
    private final List<n.b_2> finished = new ArrayList<>();

    /** Wraps the app's callback as the window's delegate does; the activity hears of finished modes. */
    private TaggedHandler wrap(n.a_2 callback) {
        delegate.E0 = new FrameLayout(context);
        // Each mode the delegate reports as finished is added to finished.
        delegate.r0 = (j.k) finished::add;
        return new TaggedHandler(callback, delegate, 0, false);
    }

    @Test
    public void modeShowsPreparesClicksAndFinishesOnce() {
        DecorActionBar bar = new DecorActionBar(context);
        Recorder app = new Recorder();
        // Starting the mode calls create and then prepare.
        ContextActionMode mode = bar.startActionMode(wrap(app));
        mode.setTitle("2 selected");
        mode.setSubtitle(android.R.string.ok);
        mode.setTitleOptional(true);
        View custom = new View(context);
        mode.setCustomView(custom);
        assertEquals("2 selected", mode.getTitle());
        assertEquals("OK", mode.getSubtitle());
        assertSame(custom, mode.getCustomView());
        assertTrue(mode.isTitleOptional());

        // Invalidating triggers another prepare, and because Copy is already present, nothing is
        // added.
        mode.invalidate();
        MenuItem copy = mode.getMenu().items.get(0);
        assertTrue(mode.getMenu().performItemAction(copy));
        // Switching the menu mode opens the context view's overflow.
        mode.getMenu().changeMenuMode();
        assertTrue(bar.contextView.k0.isOverflowShowing());

        // While the app has the bar hidden, finish clears activeMode and hides and empties the
        // context view. It also makes item selection return false, but the callback is not
        // destroyed yet.
        bar.hiddenByApp = true;
        mode.finish();
        assertNull(bar.activeMode);
        assertEquals(View.GONE, bar.contextView.getVisibility());
        assertEquals(0, bar.contextView.getChildCount());
        assertFalse(mode.onItemSelected(mode.getMenu(), copy));
        assertFalse(app.calls.contains("destroy"));
        // After show, a second finish delivers destroy, and the recorded list ends with one more
        // prepare and a single destroy.
        bar.show();
        mode.finish();
        assertEquals(List.of("create", "prepare", "prepare", "click Copy", "prepare", "destroy"), app.calls);
    }

    @Test
    public void wrapperDestroyStopsPendingShowFadesOutAndClearsMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TaggedHandler wrapper = wrap(new Recorder());
        // The real activity window's decor view gives the posted runnable a looper to run on.
        delegate.p0 = activity.getWindow();
        delegate.z0 = new View(context);
        delegate.E0.addView(delegate.z0);
        activity.setContentView(delegate.E0);
        delegate.A0 = new PopupWindow(context);
        boolean[] shown = {false};
        delegate.B0 = () -> shown[0] = true;
        // The wrapper's destroy has to remove this posted show.
        delegate.p0.getDecorView().post(delegate.B0);
        ContextActionMode mode = new DecorActionBar(context).startActionMode(wrapper);
        delegate.y0 = mode;

        // Idling a full second lets the fade finish before the view is checked.
        mode.finish();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shown[0]);
        assertEquals(View.GONE, delegate.z0.getVisibility());
        // Exactly this mode reaches the activity, after which y0 and a are cleared.
        assertEquals(List.of(mode), finished);
        assertNull(delegate.y0);
        assertFalse(delegate.a);
    }
}
