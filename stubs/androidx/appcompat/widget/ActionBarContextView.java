// Stands in for appcompat's ActionBarContextView: the bar an action mode fills with title, subtitle, custom view and menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBarContextView extends LinearLayout {
    /** The close button; null when the bar has none. */
    public View r0;
    /** The presenter of the mode's menu. */
    public widget.MenuPresenter k0;
    /** Whether the title may be dropped for space. */
    public boolean z0;
    private CharSequence title;
    private CharSequence subtitle;
    private final TextView titleView;
    private final TextView subtitleView;
    private View customView;

    public ActionBarContextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        initTitle();
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        initTitle();
    }

    /** A custom view takes the place of the title and subtitle. */
    public void setCustomView(View view) {
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null) {
            removeView(titleView);
            removeView(subtitleView);
            addView(view);
        }
    }

    public void setTitleOptional(boolean titleOptional) {
        if (titleOptional != z0) {
            requestLayout();
        }
        z0 = titleOptional;
    }

    /** Kills the mode's views at once: the bar is left empty. */
    public void e() {
        removeAllViews();
        customView = null;
        k0 = null;
    }

    private void initTitle() {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        // Empty title and subtitle leave the title view shown in this stub; appcompat then hides
        // the whole title block.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        if (customView == null && titleView.getParent() == null) {
            addView(titleView);
            addView(subtitleView);
        }
    }
}
