package com.baseflow.geolocator;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import location.service.LocalBinder;

import tracking.ClientRegistry;

/**
 * The location plugin's own service. Engines in this process bind to it and reach it through the
 * LocalBinder it hands out.
 */
public class GeolocatorLocationService extends Service {
    /** Number of engines connected to the service. */
    public int connectedEngineCount;
    /** The activity the service works for, if any. */
    public Activity activity;
    /** The plugin's registry of location clients. */
    public ClientRegistry locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // A new LocalBinder for each bind, every one pointing at this same service instance.
        return new LocalBinder(this);
    }
}
