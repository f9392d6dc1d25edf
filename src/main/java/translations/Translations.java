package translations;

import go.Seq;

/** Translation table of the client core. */
public abstract class Translations {
    static {
        Seq.touch();
        _init();
    }

    private Translations() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}
}
