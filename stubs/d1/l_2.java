// Stands in for media3 DefaultTrackSelector's TrackInfo factory: the entries of one track group.
package d1;

public interface l_2 {
    d5.b0_2 d(int rendererIndex, D0.Y_2 group, int[] formatSupport);
}
