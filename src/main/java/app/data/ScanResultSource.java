package app.data;

import android.graphics.Point;
import android.graphics.Rect;

/** The raw values of one scan result: format code, corners, bytes and texts. */
public interface ScanResultSource {
    int getCode();

    Rect getBoundingBox();

    /**
     * The corners and the bounding box are separate calls, and either may return null.
     */
    Point[] getCorners();

    byte[] getData();

    String getName();

    String getLabel();

    int getCount();
}
