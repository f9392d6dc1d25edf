package geoloc;

import go.Seq;

/** Last known location of the device, used to geotag reports. */
public abstract class Geoloc {
    static {
        Seq.touch();
        _init();
    }

    private Geoloc() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}

    public static native void saveLastGeoloc(double longitude, double latitude, double altitude);
}
