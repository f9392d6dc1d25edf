package items;

import go.Seq;

import java.util.Arrays;

/**
 * Items form item struct
 */
public final class FormItemStruct implements Seq.Proxy {
    static { Items.touch(); }
    
    /**
     * Handle of the Go-side form item. Every accessor crosses through it.
     */
    private final int refnum;
    
    /**
     * Takes a reference for refnum before it is passed across and returns the same number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go value without allocating.
     */
    FormItemStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public FormItemStruct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public final native long getId();
    public final native void setId(long v);
    
    public final native long getTitle();
    public final native void setTitle(long v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native String getType();
    public final native void setType(String v);
    
    public final native String getValue();
    public final native void setValue(String v);
    
    public final native long getItemsId();
    public final native void setItemsId(long v);
    
    
    
    /**
     * getParams and getTr are methods, not fields. Neither equals, hashCode nor toString reads
     * them.
     */
    public native InfosParameters getParams();
    
    public native String getTr();
    
    /**
     * Title and ItemsId are longs compared with !=. Name, Type and Value are equal when both are
     * null or when they are equal strings.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FormItemStruct)) {
            return false;
        }
        FormItemStruct that = (FormItemStruct)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        {
            String a = this.getName();
            String b = that.getName();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getType();
            String b = that.getType();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getValue();
            String b = that.getValue();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        if (this.getItemsId() != that.getItemsId()) {
            return false;
        }
        return true;
    }
    
    /**
     * Longs box to Long. The hash follows the current field values, so don't mutate an instance
     * used as a key.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getId(),
            getTitle(),
            getName(),
            getType(),
            getValue(),
            getItemsId()
        });
    }
    
    /**
     * A comma follows every field, the last included, for example
     * "FormItemStruct{Id:1,Title:2,Name:n,Type:t,Value:null,ItemsId:3,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FormItemStruct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        return b.append("}").toString();
    }
}
