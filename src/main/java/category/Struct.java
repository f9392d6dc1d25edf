/*
 * A node's display title is a translation key resolved by getTr, and its image is fetched through
 * cachedimage by imageId. Children and templates are read by index and count. indexIn finds a node
 * by identity first, then by id, and Category.indexOf uses the same rule on the top level.
 */
package category;

import go.Seq;

/** A category of the tree, with its sub-categories and templates. */
public final class Struct implements Seq.Proxy {
    static { Category.touch(); }

    private final int refnum;

    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Struct(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private long id;
    public final long getId() { return id; }
    public final void setId(long v) { this.id = v; }

    /**
     * A key passed to Translations.tr, not display text.
     */
    private long title;
    public final long getTitle() { return title; }
    public final void setTitle(long v) { this.title = v; }

    private long imageId;
    public final long getImageId() { return imageId; }
    public final void setImageId(long v) { this.imageId = v; }

    public void getImage(cachedimage.Delegate delegate) { cachedimage.Cachedimage.get(imageId, "", delegate); }

    /**
     * The index is narrowed to int; out of range throws IndexOutOfBoundsException.
     */
    public Struct getSubCategory(long i) { return subCategories.get((int) i); }

    public templates.Template getTemplate(long i) { return templates.get((int) i); }

    /** The title in the current language. */
    public String getTr() { return translations.Translations.tr(title); }

    /** Position of sub among the sub-categories (the same object, else the same id); -1 when absent. */
    public long indexOf(Struct sub) { return indexIn(subCategories, sub); }

    public long subCategoryCount() { return subCategories.size(); }

    public long templateCount() { return templates.size(); }

    // Held beside the fields (JSON keys "subCategories", "templates").
    private java.util.List<Struct> subCategories = new java.util.ArrayList<>();
    private java.util.List<templates.Template> templates = new java.util.ArrayList<>();

    static long indexIn(java.util.List<Struct> list, Struct s) {
        int i = list.indexOf(s);
        // The id scan runs only when indexOf found nothing (i < 0) and s isn't null, and stops at
        // the first id match because i turns non-negative; e.g. list [A id 5, B id 7] and a copy
        // of B gives -1 from indexOf, no match at j=0, a match at j=1, so 1.
        for (int j = 0; i < 0 && s != null && j < list.size(); j++) {
            if (list.get(j).getId() == s.getId()) {
                i = j;
            }
        }
        return i;
    }
}
