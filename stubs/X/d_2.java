// Stands in for androidx PaintCompat.hasGlyph.
package X;

import android.graphics.Paint;

public final class d_2 {
    public static boolean a(Paint paint, String text) {
        // Calls Paint.hasGlyph on every API level; androidx measures text widths below API 23.
        return paint.hasGlyph(text);
    }
}
