// Stands in for media3's TrackGroup: a formats d.
package D0;

public final class Y_2 {
    public final int a;
    public final u_2[] d;

    public Y_2(u_2... formats) {
        // Empty formats are accepted here; media3's TrackGroup rejects them with
        // IllegalArgumentException.
        a = formats.length;
        d = formats;
    }
}
