package listeners;

/** The item listener an action bar gives its toolbar. */
public final class ToolbarMenuListener implements widget.ToolbarItemListener {
    /**
     * Set once at creation; the listener keeps no other state.
     */
    public final Object host;

    public ToolbarMenuListener(Object host) {
        this.host = host;
    }
}
