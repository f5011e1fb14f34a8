// Stands in for media3 DiscardingTrackOutput: takes a format and drops it.
package s3;

public class i_2 implements t_2 {
    @Override
    public void a(n3.C format) {
    }
}
