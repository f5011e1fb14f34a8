// Stands in for the transport runtime's WorkInitializer: event store b, work scheduler c.
package i3;

public final class j_2 {
    public final j3.d_2 b;
    public final Scheduler c;

    public j_2(j3.d_2 store, Scheduler scheduler) {
        b = store;
        c = scheduler;
    }

    /** The platform's WorkScheduler (a device job scheduler). */
    public interface Scheduler {
        void a(c3.j_2 context, int attemptNumber, boolean force);
    }
}
