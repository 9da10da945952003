/*
 * Finds the device's position and writes it into the store's location city. start first tries the
 * newest last-known fix from the enabled providers. If one exists, it either creates the location
 * city, when none is set yet, or updates the existing one. If none exists, it adds an empty
 * location city and requests a single fix, geocoding off the main thread and posting the result
 * back. toPlace turns coordinates and optional Geocoder names into a LatAndLng.
 */
package com.jt.bestweather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.vm.AppViewModelStore;

import java.util.List;

/**
 * Finds the device's place with Android's location service and saves it as the location city of the store
 * (first in the city list, selected). The place names come from the Geocoder where it knows them; the weather
 * answer fills in the rest later.
 */
class LocationHelper {

    static void start(Context context, AppViewModelStore store) {
        // Either fine or coarse permission is enough; with neither, start returns without touching
        // the store.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Only enabled providers are asked, and the newest fix by getTime wins: a GPS fix at time
        // 1000 loses to a network fix at time 2000.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last != null) {
            LatAndLng found = toPlace(context, last);
            // LiveData.setValue must be called on the main thread, so start has to run there.
            if (store.locationCityLiveData.getValue() == null) {
                found.isSelected = true;
                store.locationCityLiveData.setValue(found);
                store.addCustomCity(found);
            } else {
                store.updateLocationCity(found);
            }
            return;
        }
        // The empty entry stands in for the location city until the single update arrives.
        store.addEmptyLocCity();
        // The network provider is preferred when it is enabled; otherwise GPS is asked.
        String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : LocationManager.GPS_PROVIDER;
        lm.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Geocoder.getFromLocation blocks, so it runs on a new thread, and the store
                // update is posted back to the main looper.
                new Thread(() -> {
                    LatAndLng found = toPlace(context, location);
                    new Handler(Looper.getMainLooper()).post(() -> store.updateLocationCity(found));
                }).start();
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        }, Looper.getMainLooper());
    }

    static LatAndLng toPlace(Context context, Location location) {
        // The names stay empty when there is no Geocoder, no address is found, or the lookup
        // throws IOException.
        String city = "", province = "", district = "";
        try {
            if (Geocoder.isPresent()) {
                // At most one address is asked for.
                List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    city = a.getLocality() != null ? a.getLocality() : "";
                    province = a.getAdminArea() != null ? a.getAdminArea() : "";
                    district = a.getSubLocality() != null ? a.getSubLocality() : "";
                }
            }
        } catch (java.io.IOException e) {
            // no place names: the weather answer supplies them
        }
        // Coordinates become strings through String.valueOf; city and district are each passed in
        // two argument positions.
        LatAndLng place = new LatAndLng(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                city, province, city, "", district, district, false);
        // Tags the place as coming from the device's own location.
        place.locFrom = "device_loc";
        return place;
    }
}
