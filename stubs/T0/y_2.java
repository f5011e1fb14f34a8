// Stands in for media3's MediaCodecUtil.
package T0;

public final class y_2 {
    /** getAlternativeCodecMimeType: the base MIME type of E-AC3 JOC and Dolby Vision, else null. */
    public static String b(D0.u_2 format) {
        if ("audio/eac3-joc".equals(format.m)) return "audio/eac3";
        if ("video/dolby-vision".equals(format.m) && format.j != null) {
            if (format.j.startsWith("dvhe") || format.j.startsWith("dvh1")) return "video/hevc";
            if (format.j.startsWith("dvav") || format.j.startsWith("dva1")) return "video/avc";
        }
        return null;
    }
}
