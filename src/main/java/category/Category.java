/*
 * Keeps the category tree in one static list, read and replaced under the class lock, and reached
 * by index or, for images, by id. getImage and refresh run their bodies through rn.Http.async,
 * whose failures reach the callback's onError. getImage searches the tree and downloads it once
 * when the id is missing, while refresh always downloads it.
 */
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
        // Copies the list, so later changes to the caller's list don't reach the tree; null
        // becomes an empty tree.
        categories = list == null ? new java.util.ArrayList<Struct>() : new java.util.ArrayList<>(list);
    }

    public static synchronized long categoryCount() { return categories.size(); }

    public static synchronized Struct get(long i) { return categories.get((int) i); }

    /** The URL of the icon of a category (or sub-category) of the tree; "" when it has none. */
    public static void getImage(long categoryId, Callback callback) {
        rn.Http.async(() -> {
            Struct c = find(categories, categoryId);
            if (c == null) {
                // An unknown id may mean a stale tree, so it is downloaded once and searched
                // again; a still-missing id is not an error.
                load();
                c = find(categories, categoryId);
            }
            callback.onSuccess(c == null || c.getImageId() == 0 ? "" : rn.Http.url("/images/" + c.getImageId()));
        }, callback::onError);
    }

    private static synchronized Struct find(java.util.List<Struct> list, long id) {
        for (Struct c : list) {
            java.util.List<Struct> subs = new java.util.ArrayList<>();
            for (long i = 0; i < c.subCategoryCount(); i++) {
                subs.add(c.getSubCategory(i));
            }
            // Depth-first: a node, then its whole subtree, before the next sibling; the first
            // match wins.
            Struct found = c.getId() == id ? c : find(subs, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Downloads the category tree. */
    private static void load() throws Exception {
        // Parses the body as a JSON array of Struct; a failed call or parse throws out to the
        // async error path.
        setCategories(java.util.Arrays.asList(
                wprv.Json.GSON.fromJson(rn.Http.call("GET", "/categories", null), Struct[].class)));
    }

    /** Position of category in the tree (the same object, else the same id); -1 when absent. */
    public static synchronized long indexOf(Struct category) { return Struct.indexIn(categories, category); }

    public static void refresh(Delegate delegate) {
        rn.Http.async(() -> {
            load();
            delegate.onCategorySuccess();
        }, delegate::onCategoryError);
    }
}
