/*
 * Holds a track's sample MIME type, as given at construction.
 */
package media;

public class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
