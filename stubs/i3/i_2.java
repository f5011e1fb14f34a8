// Stands in for the transport runtime's Uploader: i is its client health metrics store.
package i3;

public final class i_2 {
    public final j3.c_2 i;

    public i_2(j3.c_2 metricsStore) {
        i = metricsStore;
    }
}
