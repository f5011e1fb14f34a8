/*
 * Turns a Location into a map that always holds latitude, longitude, timestamp and is_mocked. Each
 * optional reading is added only when the location reports having it, so a missing key means the
 * reading is unknown, not zero.
 */
package app.data;

import android.location.Location;

import java.util.HashMap;

/**
 * Turns a platform location into the map the plugin sends to its callers.
 */
public final class LocationMapper {
    private LocationMapper() {
    }

    public static HashMap toMap(Location location) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("timestamp", location.getTime());
        map.put("is_mocked", location.isMock());
        if (location.hasAltitude()) {
            map.put("altitude", location.getAltitude());
        }
        if (location.hasVerticalAccuracy()) {
            // Float readings are widened to double, so every fractional value in the map is a
            // Double and timestamp stays a Long.
            map.put("altitude_accuracy", (double) location.getVerticalAccuracyMeters());
        }
        if (location.hasAccuracy()) {
            map.put("accuracy", (double) location.getAccuracy());
        }
        if (location.hasBearing()) {
            map.put("heading", (double) location.getBearing());
        }
        if (location.hasBearingAccuracy()) {
            map.put("heading_accuracy", (double) location.getBearingAccuracyDegrees());
        }
        if (location.hasSpeed()) {
            map.put("speed", (double) location.getSpeed());
        }
        if (location.hasSpeedAccuracy()) {
            map.put("speed_accuracy", (double) location.getSpeedAccuracyMetersPerSecond());
        }
        return map;
    }
}
