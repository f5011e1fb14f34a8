// Stands in for media3's Format: codecs j, sample MIME type m.
package D0;

public final class u_2 {
    public final String j;
    public final String m;

    public u_2(String sampleMimeType, String codecs) {
        m = sampleMimeType;
        j = codecs;
    }
}
