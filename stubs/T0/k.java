// Stands in for media3's MediaCodecInfo: MIME type b and the codecs strings the decoder supports.
package T0;

import java.util.Arrays;
import java.util.List;

public final class k {
    public final String b;
    private final List<String> codecs;

    public k(String mimeType, String... supportedCodecs) {
        b = mimeType;
        codecs = Arrays.asList(supportedCodecs);
    }

    /** isCodecProfileAndLevelSupported: a format without a codecs string always is. */
    public boolean c(D0.u_2 format, boolean checkPerformance) {
        // Exact codecs string match; media3 checks parsed profile and level.
        return format.j == null || codecs.contains(format.j);
    }
}
