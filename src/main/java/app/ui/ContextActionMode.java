/*
 * Runs a contextual action mode for a DecorActionBar. The mode owns a MenuModel whose events come
 * back to it, passes item selections and menu refreshes to its TaggedHandler callback, and writes
 * title, subtitle, custom view and the title-optional flag straight into the owner's
 * ActionBarContextView. The owner's activeMode field decides whether the mode is still live, so
 * finish and invalidate do nothing once it points at another mode. After finish the callback is
 * null, so item selection returns false and menu-mode changes are ignored.
 */
package app.ui;

import app.bridge.TaggedHandler;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends modes.ModeBase implements menus.MenuCallback {
    public final DecorActionBar owner;
    public final Context context;
    /**
     * Set to null by finish; onItemSelected and onMenuModeChange test for that null, while
     * invalidate relies on the activeMode check instead.
     */
    public TaggedHandler callback;
    /**
     * Held weakly, so getCustomView returns null before setCustomView is called or once the view
     * has been collected.
     */
    public WeakReference customViewRef;
    public final menus.MenuModel menu;

    public ContextActionMode(DecorActionBar owner, Context context, TaggedHandler callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        menus.MenuModel menuModel = new menus.MenuModel(context);
        menuModel.showAsAction = 1;
        this.menu = menuModel;
        // Pointing the menu's callback back at this mode is how its selections reach
        // onItemSelected and its mode changes reach onMenuModeChange.
        menuModel.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar owner = this.owner;
        if (owner.activeMode != this) {
            return;
        }
        if (!owner.hiddenByApp && !owner.hiddenBySystem) {
            this.callback.f(this);
        } else {
            // Defer the destroy callback until the action bar is shown again.
            owner.deferredMode = this;
            owner.deferredCallback = this.callback;
        }
        // Dropped in the deferred case too, since the owner now holds its own reference in
        // deferredCallback.
        this.callback = null;
        owner.animateToMode(false);
        ActionBarContextView actionContextView = owner.contextView;
        if (actionContextView.r0 == null) {
            actionContextView.e();
        }
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // Cleared last, so any later finish or invalidate on this mode returns at its first check.
        owner.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final menus.MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new modes.ModeMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.activeMode != this) {
            return;
        }
        menus.MenuModel menuModel = this.menu;
        // Resumed in finally, so an exception from the handler's d does not leave the menu with
        // updates suspended.
        menuModel.suspendUpdates();
        try {
            this.callback.d(this, menuModel);
        } finally {
            menuModel.resumeUpdates();
        }
    }

    @Override
    public final boolean onItemSelected(menus.MenuModel menuModel, MenuItem menuItem) {
        TaggedHandler handler = this.callback;
        if (handler != null) {
            return handler.b(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(menus.MenuModel menuModel) {
        if (this.callback == null) {
            return;
        }
        invalidate();
        widget.MenuPresenter presenter = this.owner.contextView.k0;
        if (presenter != null) {
            presenter.showOverflow();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.z0;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The hint is kept in the base field, but isTitleOptional reads z0 from the view rather
        // than this field.
        this.titleOptionalHint = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }
}
