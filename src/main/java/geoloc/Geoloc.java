/*
 * Stores the last location fix as JSON in the core's key/value store and reads it back, so the fix
 * lasts between calls and processes.
 */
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

    private static final String LAST_GEOLOC_KEY = "LAST_GEOLOC_KEY";

    /** Keeps the last fix (in the order the callers pass it), for the reports to stamp. */
    public static void saveLastGeoloc(double longitude, double latitude, double altitude) {
        Struct last = new Struct();
        last.setLongitude(longitude);
        last.setLatitude(latitude);
        last.setAltitude(altitude);
        // Each save replaces the previous fix under the same key.
        keyvalue.Keyvalue.set(LAST_GEOLOC_KEY, wprv.Json.GSON.toJson(last));
    }

    /** The last fix saved; an empty one (geolocIsEmpty) when none was. Never null. */
    public static Struct getLastGeoloc() {
        Struct last = null;
        try {
            // A missing entry or malformed JSON yields null or an exception; both end in a fresh,
            // empty Struct below.
            last = wprv.Json.GSON.fromJson(keyvalue.Keyvalue.get(LAST_GEOLOC_KEY), Struct.class);
        } catch (RuntimeException e) {
            // an unreadable fix is no fix
        }
        return last == null ? new Struct() : last;
    }
}
