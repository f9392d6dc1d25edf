/*
 * Keeps string pairs in a JSON file. Every operation loads the whole map, changes it and writes it
 * back, under the class lock, so calls within one process do not interleave. Reading falls back to
 * an empty map, while writing fails loudly.
 */
package keyvalue;

import com.google.gson.reflect.TypeToken;

import go.Seq;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.TreeMap;

/**
 * Persistent key/value store of the client core: one JSON object in keyvalue.json under
 * utils.Utils.getHomePath(), read on every call so that every process sees the same values.
 */
public abstract class Keyvalue {
    static {
        Seq.touch();
        _init();
    }

    private Keyvalue() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}

    public static synchronized void delete(String key) {
        Map<String, String> values = load();
        // The file is rewritten only when the key was present.
        if (values.remove(key) != null) {
            store(values);
        }
    }

    /** The value stored under key; "" when there is none. */
    public static synchronized String get(String key) {
        String value = load().get(key);
        return value == null ? "" : value;
    }

    public static synchronized void set(String key, String value) {
        Map<String, String> values = load();
        // A null value is stored as an empty string, which get also returns for a missing key.
        values.put(key, value == null ? "" : value);
        store(values);
    }

    private static File file() {
        return new File(utils.Utils.getHomePath(), "keyvalue.json");
    }

    private static Map<String, String> load() {
        File f = file();
        if (f.isFile()) {
            try {
                Map<String, String> values = wprv.Json.GSON.fromJson(
                        new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<TreeMap<String, String>>() {}.getType());
                if (values != null) {
                    return values;
                }
            } catch (IOException | RuntimeException e) {
                // an unreadable store is as good as an empty one
            }
        }
        // A missing file, unreadable bytes, bad JSON or a JSON null all start from this empty map,
        // and the next write replaces the file.
        return new TreeMap<>();
    }

    private static void store(Map<String, String> values) {
        File f = file();
        File tmp = new File(f.getPath() + ".tmp");
        try {
            Files.write(tmp.toPath(), wprv.Json.GSON.toJson(values).getBytes(StandardCharsets.UTF_8));
            // The data goes to the .tmp file first, so a failed write leaves the old store
            // untouched.
            Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Unchecked, so callers of set and delete get a runtime failure.
            throw new IllegalStateException("cannot write " + f, e);
        }
    }
}
