// Stand-in for the Baidu location SDK's BDLocation: one location fix. Latitude and longitude stay
// Double.MIN_VALUE until a fix sets them.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String addrStr;
    private String city;
    private int locType;

    public BDLocation() {
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these six fields go into the parcel here. The SDK's BDLocation carries more, such as
     * altitude, speed and time.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeString(addrStr);
        out.writeString(city);
        out.writeInt(locType);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            BDLocation l = new BDLocation();
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            l.radius = in.readFloat();
            l.addrStr = in.readString();
            l.city = in.readString();
            l.locType = in.readInt();
            return l;
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
