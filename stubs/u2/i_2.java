// Stands in for WorkManager's StartStopToken: the work id it was made for.
package u2;

public final class i_2 {
    public final C2.j_2 a;

    public i_2(C2.j_2 a) {
        this.a = a;
    }
}
