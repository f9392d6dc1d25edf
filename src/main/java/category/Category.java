package category;

import go.Seq;

/**
 * The package's static entry points: the category tree (categories, their sub-categories and
 * templates) and category images.
 */
public abstract class Category {
    static {
        Seq.touch();
        _init();
    }

    private Category() {} // uninstantiable

    private static void _init() {}

    /** Forces the static block above to run. */
    public static void touch() {}

    private static java.util.List<Struct> categories = new java.util.ArrayList<>();

    /** Keeps the category tree the backend gave (categories, their sub-categories and templates). */
    public static synchronized void setCategories(java.util.List<Struct> list) {
        categories = list == null ? new java.util.ArrayList<Struct>() : new java.util.ArrayList<>(list);
    }

    public static synchronized long categoryCount() { return categories.size(); }

    public static synchronized Struct get(long i) { return categories.get((int) i); }

    public static native void getImage(long categoryId, Callback callback);

    /** Position of category in the tree (the same object, else the same id); -1 when absent. */
    public static synchronized long indexOf(Struct category) { return Struct.indexIn(categories, category); }

    public static native void refresh(Delegate delegate);
}
