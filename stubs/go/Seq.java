// Stand-in for the gomobile runtime's go.Seq, which no registry serves. The client core here is
// plain Java, so there is no native side to count references for: these calls keep the bindings'
// form and do nothing.
package go;

public abstract class Seq {
    private Seq() {}

    /** What every bound object and callback proxy implements. */
    public interface Proxy {
        int incRefnum();
    }

    /** Loads the runtime; nothing to load in Java. */
    public static void touch() {}

    /** Adds a reference to a bound object handed across the boundary. */
    public static void incGoRef(int refnum, Proxy obj) {}

    /** Ties a bound object's lifetime to its Java wrapper. */
    public static void trackGoRef(int refnum, Proxy obj) {}
}
