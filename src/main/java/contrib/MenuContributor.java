package contrib;

/** Adds to a host's menu, and may take the item selected in it. */
public interface MenuContributor {
    boolean onMenuItemSelected();
}
