package widget;

/** A menu view's item-click listener; the toolbar's (bindings.ToolbarLink) leads back to its toolbar. */
public interface ItemClickListener {
}
