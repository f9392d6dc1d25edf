package items;

import go.Seq;

import java.util.Arrays;

/**
 * Items form struct
 */
public final class FormStruct implements Seq.Proxy {
    static { Items.touch(); }
    
    /**
     * Handle of the Go-side form. The items are reached only through formItemsCount and
     * formItemsGet.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    FormStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public FormStruct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private long categoryId;
    public final long getCategoryId() { return categoryId; }
    public final void setCategoryId(long v) { this.categoryId = v; }
    
    
    
    public native long formItemsCount();
    
    public native FormItemStruct formItemsGet(long position);
    
    /**
     * The delegate type offers formPostError and formPostSuccess. postSync declares Exception
     * instead.
     */
    public native void post(FormPostDelegate d);
    
    public native void postSync() throws Exception;
    
    /**
     * Only CategoryId is compared, so two forms with different items are still equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FormStruct)) {
            return false;
        }
        FormStruct that = (FormStruct)o;
        if (this.getCategoryId() != that.getCategoryId()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getCategoryId()
        });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FormStruct").append("{");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        return b.append("}").toString();
    }
}
