package webvtt;

import android.text.Layout;

import cue.CueBuilder;

/**
 * A WebVTT cue's settings as parsed. Alignments: 1 start, 2 center, 3 end, 4 left, 5 right.
 * Line types: 0 fraction, 1 number; anchors: 0 start, 1 middle, 2 end.
 */
public final class CueInfoBuilder {
    /**
     * Negative Float.MAX_VALUE marks an unset line or position, a value no real fraction or line
     * number takes.
     */
    static final float UNSET = -3.4028235E38f;

    public CharSequence text;
    public int textAlignment = 2;
    public float line = UNSET;
    public int lineType = 1;
    public int lineAnchor = 0;
    public float position = UNSET;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int verticalType = Integer.MIN_VALUE;

    /** Derives what the settings left open: position and anchor from the alignment, and the size that fits. */
    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        boolean start = textAlignment == 1 || textAlignment == 4;
        boolean end = textAlignment == 3 || textAlignment == 5;
        builder.alignment = start ? Layout.Alignment.ALIGN_NORMAL : end ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        float fraction = line;
        // A fractional line that is unset or outside 0 to 1 falls back to 1.0. A numbered line
        // passes through even when unset.
        if (lineType == 0 && (line == UNSET || line < 0f || line > 1f)) {
            fraction = 1.0f;
        }
        builder.line = fraction;
        builder.lineType = lineType;
        builder.lineAnchor = lineAnchor;
        // Unset position and anchor follow the alignment: start gives 0 with anchor 0, end gives 1
        // with anchor 2, and otherwise 0.5 with anchor 1.
        float pos = position != UNSET ? position : start ? 0f : end ? 1f : 0.5f;
        int anchor = positionAnchor != Integer.MIN_VALUE ? positionAnchor : start ? 0 : end ? 2 : 1;
        builder.position = pos;
        builder.positionAnchor = anchor;
        // Caps the size so the box stays within 0 to 1. A start anchor at 0.3 allows 0.7; a middle
        // anchor at 0.8 allows 0.4.
        float maxSize = anchor == 0 ? 1f - pos : anchor == 2 ? pos : (pos <= 0.5f ? pos * 2 : (1f - pos) * 2);
        builder.size = Math.min(size, maxSize);
        builder.verticalType = verticalType;
        return builder;
    }
}
