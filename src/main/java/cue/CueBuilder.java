/*
 * Collects a cue's text, alignment and placement field by field and builds a cue.TextCue from
 * them. Any field left alone keeps its unset marker.
 */
package cue;

import android.text.Layout;

/** Collects a text cue's layout; -3.4028235E38f and Integer.MIN_VALUE mean unset. */
public final class CueBuilder {
    public CharSequence text;
    public Layout.Alignment alignment;
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = -3.4028235E38f;
    public int verticalType = Integer.MIN_VALUE;

    public TextCue build() {
        // Fills the values the builder does not collect: no multi-row alignment or bitmap, text
        // size type, text size and bitmap height unset, window colour flag false with opaque black
        // 0xFF000000, and no shear.
        return new TextCue(text, alignment, null, null, line, lineType, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, size, -3.4028235E38f, false, 0xFF000000, verticalType, 0f);
    }
}
