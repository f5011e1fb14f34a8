/*
 * Adds nothing to cuemodel.TextCue; it only gives the cue a type in the captions package, which
 * CaptionEntry and the caption cue entries hold.
 */
package captions;

import android.graphics.Bitmap;
import android.text.Layout;

/** The same cue as cuemodel.TextCue, under the name that the caption entries uses. */
public class CaptionCue extends cuemodel.TextCue {
    /**
     * Passes all seventeen arguments unchanged and in order to cuemodel.TextCue, so the same unset
     * markers apply.
     */
    public CaptionCue(CharSequence text, Layout.Alignment alignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        super(text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
    }
}
