/*
 * Shared Gson instance: fields are written and read under their Java names, except any field named
 * refnum, which is skipped both ways.
 */
package wprv;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The core's JSON: keys are the bindings' field names; the gomobile reference number is not data.
 */
public final class Json {
    private Json() {}

    public static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                // Matches by name only, so a field called refnum in any class is left out.
                @Override public boolean shouldSkipField(FieldAttributes f) { return f.getName().equals("refnum"); }
                @Override public boolean shouldSkipClass(Class<?> c) { return false; }
            })
            .create();
}
