package widget;

/** A toolbar's item listener; the action bar's (listeners.ToolbarMenuListener) leads back to its host. */
public interface ToolbarItemListener {
}
