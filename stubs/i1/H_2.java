// Stands in for media3's extractor TrackOutput.
package i1;

public interface H_2 {
}
