package keyvalue;

import go.Seq;

/** Persistent key/value store of the client core. */
public abstract class Keyvalue {
    static {
        Seq.touch();
        _init();
    }

    private Keyvalue() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}

    public static native void delete(String key);

    public static native String get(String key);

    public static native void set(String key, String value);
}
