package tracking;

import android.location.Location;

/** Receives the positions of a location source. */
public interface PositionListener {
    /**
     * LocationClient calls this on the main thread, through the main looper.
     */
    void onLocation(Location location);
}
