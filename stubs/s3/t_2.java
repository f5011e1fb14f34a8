// Stands in for media3 TrackOutput: a sets the track's format.
package s3;

public interface t_2 {
    void a(n3.C format);
}
