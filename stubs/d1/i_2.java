// Stands in for media3 DefaultTrackSelector.Parameters.
package d1;

public class i_2 {
}
