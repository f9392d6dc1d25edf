/*
 * Keeps a static map from long id to Translation, filled by put and read by tr. Both methods are
 * synchronized on the class, so loading and lookups from several threads see one table. The static
 * block runs Seq.touch first.
 */
package translations;

import go.Seq;

import java.util.HashMap;
import java.util.Map;

/** Translation table of the client core: texts by id, in every language the backend gives. */
public abstract class Translations {
    static {
        Seq.touch();
        _init();
    }

    private Translations() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}

    /**
     * Keyed by each Translation's getId(); a later put with the same id replaces the earlier
     * entry.
     */
    private static final Map<Long, Translation> table = new HashMap<>();

    /** Adds (or replaces) translations, as loaded from the backend. */
    public static synchronized void put(Iterable<Translation> list) {
        for (Translation t : list) {
            table.put(t.getId(), t);
        }
    }

    /** The text of id in the current language, falling back to English then French; "" if unknown. */
    public static synchronized String tr(long id) {
        Translation t = table.get(id);
        // Unknown ids give an empty string, never null.
        return t == null ? "" : t.getLocal();
    }
}
