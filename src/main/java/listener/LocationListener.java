/*
 * Callback that receives changes in whether location data is currently available.
 */
package listener;

import com.google.android.gms.location.LocationAvailability;

public interface LocationListener {
    void onLocationAvailability(LocationAvailability availability);
}
