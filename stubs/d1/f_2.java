// Stands in for media3 DefaultTrackSelector's TrackInfo: renderer a, track c, its format d and support flags f.
package d1;

public final class f_2 {
    public final int a;
    public final int c;
    public final D0.u_2 d;
    public final int f;

    public f_2(int rendererIndex, D0.Y_2 group, int trackIndex, i_2 parameters, int formatSupport) {
        a = rendererIndex;
        c = trackIndex;
        d = group.d[trackIndex];
        f = formatSupport;
    }
}
