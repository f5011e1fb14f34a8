// Stands in for media3's MediaCodecUtil.
package T0;

public final class y_2 {
    /** getAlternativeCodecMimeType: the base MIME type of E-AC3 JOC and Dolby Vision, else null. */
    public static String b(D0.u_2 format) {
        if ("audio/eac3-joc".equals(format.m)) return "audio/eac3";
        if ("video/dolby-vision".equals(format.m) && format.j != null) {
            // Only Dolby Vision profiles 4 and 8 (HEVC based) and 9 (AVC based) have a fallback.
            String[] parts = format.j.split("\\.");
            String profile = parts.length > 1 ? parts[1] : "";
            if (profile.equals("04") || profile.equals("08")) return "video/hevc";
            if (profile.equals("09")) return "video/avc";
        }
        return null;
    }
}
