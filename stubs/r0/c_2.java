// Stands in for emoji2's glyph checker: its paint a and a per-thread string builder b.
package r0;

import android.text.TextPaint;

public class c_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();
}
