// Stands in for media3 DefaultTrackSelector's TrackInfo: track c of group b, its format d and support flags f.
package d1;

public final class f_2 {
    public final int a;
    public final D0.Y_2 b;
    public final int c;
    public final D0.u_2 d;
    public final i_2 e;
    public final int f;

    public f_2(int rendererIndex, D0.Y_2 group, int trackIndex, i_2 parameters, int formatSupport) {
        a = rendererIndex;
        b = group;
        c = trackIndex;
        d = group.d[trackIndex];
        e = parameters;
        f = formatSupport;
    }
}
