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

    private static native int __New();

    public final native long getId();
    public final native void setId(long v);

    public final native long getTitle();
    public final native void setTitle(long v);

    public final native long getImageId();
    public final native void setImageId(long v);

    public native void getImage(cachedimage.Delegate delegate);

    public native Struct getSubCategory(long i);

    public native templates.Template getTemplate(long i);

    public native String getTr();

    public native long indexOf(Struct sub);

    public native long subCategoryCount();

    public native long templateCount();
}
