/*
 * Runs the class's static setup on first use: Seq.touch() first, then an empty _init; the class
 * cannot be instantiated.
 */
package sytevia;

import go.Seq;

/** File cache of the client core. */
public abstract class Sytevia {
    static {
        Seq.touch();
        _init();
    }

    private Sytevia() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}
}
