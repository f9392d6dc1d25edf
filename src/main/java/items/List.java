/*
 * Holds one page of an item search. It stores the search text, offset, limit, a flag for whether
 * more results exist, and a list of Struct items read by count and position. next(ListDelegate) is
 * native. It is a Seq.Proxy tracked by its refnum and loads Items first. equals, hashCode and
 * toString use the four settable fields and never the items.
 */
package items;

import go.Seq;

import java.util.Arrays;

/**
 * Items search struct
 */
public final class List implements Seq.Proxy {
    static { Items.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public List() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private String find = "";
    public final String getFind() { return find; }
    public final void setFind(String v) { this.find = v; }
    
    private long offset;
    public final long getOffset() { return offset; }
    public final void setOffset(long v) { this.offset = v; }
    
    private long limit;
    public final long getLimit() { return limit; }
    public final void setLimit(long v) { this.limit = v; }
    
    private boolean haveMore;
    public final boolean getHaveMore() { return haveMore; }
    public final void setHaveMore(boolean v) { this.haveMore = v; }
    
    
    
    /** Hidden page of items (JSON key "items"). */
    private java.util.ArrayList<Struct> items = new java.util.ArrayList<>();

    public long count() { return items.size(); }
    
    /**
     * position must be between 0 and count()-1 after the cast to int, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public Struct get(long position) { return items.get((int) position); }
    
    public native void next(ListDelegate d);
    
    /**
     * Two pages with the same find, offset, limit and haveMore are equal even when their items
     * differ.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof List)) {
            return false;
        }
        List that = (List)o;
        {
            String a = this.getFind();
            String b = that.getFind();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        if (this.getOffset() != that.getOffset()) {
            return false;
        }
        if (this.getLimit() != that.getLimit()) {
            return false;
        }
        if (this.getHaveMore() != that.getHaveMore()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getFind(),
            getOffset(),
            getLimit(),
            getHaveMore()
        });
    }
    
    /**
     * A fresh instance prints "List{Find:,Offset:0,Limit:0,HaveMore:false,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("List").append("{");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }
}
