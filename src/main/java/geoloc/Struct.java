/*
 * Holds one position, made of longitude, altitude, latitude and an address string, as a value
 * object that also implements Seq.Proxy. Each instance is registered with Seq under its refnum
 * when it is constructed. Fields are read and written only through the getters and setters, and
 * equals, hashCode and toString are built from those four getters. When the class loads it first
 * calls Geoloc.touch(), which makes class Geoloc load and run its static initializers before any
 * instance exists.
 */
package geoloc;

import go.Seq;

import java.util.Arrays;

/**
 * Public struct
 */
public final class Struct implements Seq.Proxy {
    static { Geoloc.touch(); }
    
    private final int refnum;
    
    /**
     * Passes the refnum and this object to Seq.incGoRef, then returns the same refnum unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Package-private constructor that takes an existing refnum from the caller instead of calling
     * __New(), then tracks it with Seq in the same way as the public constructor.
     */
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Struct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private double longitude;
    public final double getLongitude() { return longitude; }
    public final void setLongitude(double v) { this.longitude = v; }
    
    private double altitude;
    public final double getAltitude() { return altitude; }
    public final void setAltitude(double v) { this.altitude = v; }
    
    private double latitude;
    public final double getLatitude() { return latitude; }
    public final void setLatitude(double v) { this.latitude = v; }
    
    private String adress = "";
    public final String getAdress() { return adress; }
    public final void setAdress(String v) { this.adress = v; }
    
    
    
    /** No position: both coordinates are 0 (what the app saves when locating is off). */
    public boolean geolocIsEmpty() { return longitude == 0 && latitude == 0; }
    
    /**
     * Compares the three doubles with != and the address with a null-aware equals, and returns
     * false at the first difference. Two structs whose coordinates are both 0 but whose altitudes
     * differ are not equal, even though geolocIsEmpty() is true for both.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        if (this.getLongitude() != that.getLongitude()) {
            return false;
        }
        if (this.getAltitude() != that.getAltitude()) {
            return false;
        }
        if (this.getLatitude() != that.getLatitude()) {
            return false;
        }
        {
            String a = this.getAdress();
            String b = that.getAdress();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getLongitude(),
            getAltitude(),
            getLatitude(),
            getAdress()
        });
    }
    
    /**
     * A fresh instance prints "Struct{Longitude:0.0,Altitude:0.0,Latitude:0.0,Adress:,}", with a
     * comma after the last field as well.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Longitude:").append(getLongitude()).append(",");
        b.append("Altitude:").append(getAltitude()).append(",");
        b.append("Latitude:").append(getLatitude()).append(",");
        b.append("Adress:").append(getAdress()).append(",");
        return b.append("}").toString();
    }
}
