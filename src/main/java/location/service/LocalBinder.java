/*
 * Binder whose only content is the GeolocatorLocationService instance, so a same-process client
 * can read the service directly.
 */
package location.service;

import android.os.Binder;

import com.baseflow.geolocator.GeolocatorLocationService;

public final class LocalBinder extends Binder {

    public final GeolocatorLocationService service;

    public LocalBinder(GeolocatorLocationService service) {
        this.service = service;
    }
}
