package relays;

/** A menu callback that a toolbar hands its menu's events on to. */
public interface MenuCallbackRelay extends menus.MenuCallback {
}
