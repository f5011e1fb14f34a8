/*
 * Holds a crop description: the full size, the crop rectangle and the rotation in degrees. It
 * compares by value, and a TypedDelegate of kind 10 is unwrapped before comparing.
 */
package camera;

import android.graphics.Rect;
import android.util.Size;

/** A value: the full size, the crop rectangle and the rotation in degrees. */
public final class CropInfo {
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;

    public CropInfo(Size size, Rect cropRect, int rotationDegrees) {
        // Only size and cropRect are checked for null; any int is accepted as the rotation,
        // including negative values or values above 360.
        if (size == null || cropRect == null) {
            throw new NullPointerException("Null size or cropRect");
        }
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    /** Equal to another CropInfo, or to a wrapper (kind 10) holding an equal one. */
    @Override
    public boolean equals(Object o) {
        // The kind must be exactly 10 for the wrapper to be unwrapped; a wrapper of any other kind
        // fails the instanceof test below and compares unequal.
        if (o instanceof wrapper.TypedDelegate && ((wrapper.TypedDelegate) o).kind == 10) {
            o = ((wrapper.TypedDelegate) o).delegate;
        }
        if (!(o instanceof CropInfo)) {
            return false;
        }
        CropInfo other = (CropInfo) o;
        return size.equals(other.size) && cropRect.equals(other.cropRect) && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in turn with the multiplier 1000003, as size, then cropRect, then
        // rotation, so equal size, rectangle and rotation give equal hashes.
        return ((size.hashCode() ^ 1000003) * 1000003 ^ cropRect.hashCode()) * 1000003 ^ rotationDegrees;
    }

    @Override
    public String toString() {
        return "CropInfo{size=" + size + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
