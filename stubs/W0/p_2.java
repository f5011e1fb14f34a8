// Stands in for ProgressiveMediaPeriod's maybe-finish-prepare runnable (kind 0).
package W0;

public final class p_2 implements Runnable {
    private final s_2 owner;

    public p_2(s_2 owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.b();
    }
}
