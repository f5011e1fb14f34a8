// A bundled continuation: app.ui.EventDispatcher under its short name; kind 14 is the start-up step that sends the cached reports.
package j;

public final class L extends app.ui.EventDispatcher {
    public L(int kind, Object target) {
        super(kind, target);
    }
}
