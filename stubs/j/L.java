// Stands in for a continuation with a kind: 14 sends the cached reports of the TaggedHandler's controller.
package j;

public final class L implements U4.g_2 {
    private final Object target;

    public L(int kind, Object target) {
        this.target = target;
    }

    @Override
    public U4.h_2 z(Object ignored) {
        t5.m_2 controller = (t5.m_2) ((app.bridge.TaggedHandler) target).secondary;
        return ((z5.a_2) controller.m.Y).c(controller.s);
    }
}
