// Stands in for Play services' LocationAvailability: whether locations can be had now (only handed on here).
package com.google.android.gms.location;

/**
 * Has no isLocationAvailable() in this stub, unlike Play services.
 */
public final class LocationAvailability {
}
