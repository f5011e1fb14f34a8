package bindings;

/** The item-click listener a toolbar gives its menu view. */
public final class ToolbarLink implements widget.ItemClickListener {
    /**
     * The field is typed Object, and the toolbar is stored as given without a check.
     */
    public final Object toolbar;

    public ToolbarLink(Object toolbar) {
        this.toolbar = toolbar;
    }
}
