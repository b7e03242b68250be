/*
 * Obtains one location by listening to every enabled provider at once and reporting the first fix
 * to a LocationCallback. requestLocation records which of GPS, network and passive are enabled,
 * registers one listener per enabled provider, and starts a 20-second Timer. The first listener to
 * fire cancels the timer and unregisters all three listeners. If none fires, TimeoutTask
 * unregisters them and reports the newest last-known location, or null. The callback, flags and
 * timer are fields shared by the listeners and the timeout, so each new request overwrites those
 * of the previous one.
 */
package com.weltatra.www.app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.weltatra.www.app.RsjApp;

import java.util.Timer;
import java.util.TimerTask;

public class LocationHelper {

    /**
     * Set by requestLocation, and read by the three listeners and by TimeoutTask.
     */
    LocationCallback callback;
    /**
     * When isProviderEnabled throws, the catch leaves these flags at their previous value.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    boolean passiveEnabled = false;
    LocationManager locationManager;
    /**
     * A new Timer is created for each request and cancelled on the first fix or by cancelLocation.
     */
    Timer timeoutTimer;

    LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Cancelling first keeps TimeoutTask from reporting a second result. Removing all
            // three listeners stops the other providers from delivering further fixes.
            timeoutTimer.cancel();
            callback.onLocationReceived(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(networkListener);
            locationManager.removeUpdates(passiveListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    LocationListener networkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Same first-fix handling as the GPS listener, with its own registration removed
            // first.
            timeoutTimer.cancel();
            callback.onLocationReceived(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(passiveListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    LocationListener passiveListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Same first-fix handling as the other two listeners.
            timeoutTimer.cancel();
            callback.onLocationReceived(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(networkListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public boolean requestLocation(Context context, LocationCallback locationCallback) {
        this.callback = locationCallback;

        // The LocationManager is fetched once and reused for later requests.
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        try {
            // Each provider is queried in its own try, so a failure on one still lets the others
            // be checked.
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            // ignore
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            // ignore
        }

        try {
            passiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
        } catch (Exception e) {
            // ignore
        }

        // The method returns false only when no provider is enabled.
        if (!gpsEnabled && !networkEnabled && !passiveEnabled) {
            // no provider, return false
            return false;
        } else {
            // If neither fine nor coarse permission is granted, the method returns true but
            // registers nothing and starts no timer, so the callback is not called. The check uses
            // RsjApp.instance rather than the context argument.
            if (ActivityCompat.checkSelfPermission(RsjApp.instance,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(RsjApp.instance,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // location permission not granted
                return true;
            } else {
                if (gpsEnabled) {
                    // minTime 0 and minDistance 0 ask for updates as soon as available; the first
                    // one ends the request.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
                }
                if (networkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
                }
                if (passiveEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, passiveListener);
                }

                timeoutTimer = new Timer();
                // The timeout is 20 * 1000 = 20000 ms, that is 20 seconds.
                timeoutTimer.schedule(new TimeoutTask(),20 * 1000);
                return true;
            }
        }
    }

    public void cancelLocation() {
        // Each step checks for null, so this works before any request. Removing a listener that
        // was never registered has no effect.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (locationManager != null) {
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(networkListener);
            locationManager.removeUpdates(passiveListener);
        }
    }

    /**
     * Callers subclass this class. After a timeout the location passed in may be null.
     */
    public abstract static class LocationCallback {
        public abstract void onLocationReceived(Location location);
    }

    class TimeoutTask extends TimerTask {

        /**
         * Runs on the Timer's background thread, so the callback is called on that thread too.
         */
        @Override
        public void run() {
            // stop listening for location updates
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(networkListener);
            locationManager.removeUpdates(passiveListener);

            if (ActivityCompat.checkSelfPermission(RsjApp.instance,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(RsjApp.instance,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // location permission not granted
            } else {
                // get last known locations and report the newest one
                Location gpsLocation = gpsEnabled ?
                        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
                // Only providers that were enabled when the request was made are asked for a
                // last-known location.
                Location networkLocation = networkEnabled ?
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
                Location passiveLocation = passiveEnabled ?
                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) : null;

                // When all three exist, the strictly newest wins; for example GPS at 300, network
                // at 200 and passive at 100 picks GPS. If any is missing, the first present in the
                // order GPS, network, passive is reported regardless of age.
                if (gpsLocation != null && networkLocation != null && passiveLocation != null) {
                    if (gpsLocation.getTime() > networkLocation.getTime() &&
                            gpsLocation.getTime() > passiveLocation.getTime()) {
                        callback.onLocationReceived(gpsLocation);
                    } else if (networkLocation.getTime() > gpsLocation.getTime() &&
                            networkLocation.getTime() > passiveLocation.getTime()) {
                        callback.onLocationReceived(networkLocation);
                    } else {
                        callback.onLocationReceived(passiveLocation);
                    }
                } else if (gpsLocation != null) {
                    callback.onLocationReceived(gpsLocation);
                } else if (networkLocation != null) {
                    callback.onLocationReceived(networkLocation);
                } else if (passiveLocation != null) {
                    callback.onLocationReceived(passiveLocation);
                } else {
                    // Reached when no enabled provider has a last-known location.
                    callback.onLocationReceived(null);
                }
            }
        }
    }
}
