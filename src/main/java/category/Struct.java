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

    private long title;
    public final long getTitle() { return title; }
    public final void setTitle(long v) { this.title = v; }

    private long imageId;
    public final long getImageId() { return imageId; }
    public final void setImageId(long v) { this.imageId = v; }

    public native void getImage(cachedimage.Delegate delegate);

    public native Struct getSubCategory(long i);

    public native templates.Template getTemplate(long i);

    public native String getTr();

    public native long indexOf(Struct sub);

    public native long subCategoryCount();

    public native long templateCount();
}
