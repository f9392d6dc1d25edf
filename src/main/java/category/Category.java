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

    public static native long categoryCount();

    public static native Struct get(long i);

    public static native void getImage(long categoryId, Callback callback);

    public static native long indexOf(Struct category);

    public static native void refresh(Delegate delegate);
}
