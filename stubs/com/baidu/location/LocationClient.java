// Stand-in for the Baidu location SDK's LocationClient: fixes come from Android's LocationManager (GPS
// provider) on the main looper; address and city from android.location.Geocoder where it answers.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final LocationListener gpsListener = this::deliver;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    @SuppressWarnings("MissingPermission")
    public void start() {
        if (started) return;
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A scan span of 0 asks LocationManager for continuous updates here. The SDK locates
            // only once when the span is under 1000 ms.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, Math.max(option.getScanSpan(), 0), 0f, gpsListener, Looper.getMainLooper());
            Location known = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (known != null) deliver(known);
        } catch (SecurityException | IllegalArgumentException e) {
            BDLocation failed = new BDLocation();
            failed.setLocType(BDLocation.TypeCriteriaException);
            notifyListeners(failed);
        }
    }

    public void stop() {
        if (!started) return;
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gpsListener);
    }

    private void deliver(Location fix) {
        BDLocation location = new BDLocation();
        // Raw LocationManager coordinates are passed through, and the option's coordinate type is
        // ignored. The SDK returns coordinates in the requested type.
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setRadius(fix.getAccuracy());
        location.setLocType(BDLocation.TypeGpsLocation);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.setAddrStr(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                    location.setCity(a.getLocality());
                }
            } catch (Exception e) {
                // the Geocoder did not answer: no address
            }
        }
        notifyListeners(location);
    }

    private void notifyListeners(BDLocation location) {
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }
}
