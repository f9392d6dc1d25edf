/*
 * One page of an affiliation search. It holds the filter text, the offset and limit the page was
 * requested with, whether more results follow, and the AffiliationCode entries themselves.
 * Affiliation.getList parses a response into it, count reads the entries, and next requests the
 * following page with the same filter and limit. equals, hashCode and toString cover only find,
 * offset, limit and haveMore, so two pages with different entries can still compare equal.
 */
package affiliation;

import go.Seq;

import java.util.Arrays;

public final class List implements Seq.Proxy {
    
    static {
        // Initialize all imported Go packages.
        Affiliation.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Public constructor, used by Gson when parsing a page. The entry list starts empty until
     * parsing fills it.
     */
    public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof List)) {
            return false;
        }
        List that = (List)o;
        String thisFind = this.getFind();
        String thatFind = that.getFind();
        if (thisFind == null) {
            if (thatFind != null) {
                return false;
            }
        } else if (!thisFind.equals(thatFind)) {
            return false;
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
    
    // hashCode of all public fields of List.
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] { getFind(), getOffset(), getLimit(), getHaveMore() });
    }
    
    // String support struct debugging, pretty-prints all public fields of List.
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("List").append("{");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Counts the entries actually held, which need not match limit.
     */
    public long count() { return affiliations.size(); }

    // Held beside the fields (JSON key "affiliations").
    private java.util.List<AffiliationCode> affiliations = new java.util.ArrayList<>();
    
    /** The entry at position id. */
    public AffiliationCode get(long id) { return affiliations.get((int) id); }
    
    private String find = "";
    public final String getFind() { return find; }
    
    private boolean haveMore;
    public final boolean getHaveMore() { return haveMore; }
    
    private long limit;
    public final long getLimit() { return limit; }
    
    private long offset;
    public final long getOffset() { return offset; }
    
    /**
     * Starts at offset + limit. For example, a page read at offset 20 with limit 10 asks for
     * offset 30, limit 10, with the same find. haveMore is not read here, and the new page arrives
     * on h as a separate List.
     */
    public void next(ListDelegate h) { Affiliation.getList(find, offset + limit, limit, h); }
    
    public final void setFind(String v) { this.find = v; }
    
    public final void setHaveMore(boolean v) { this.haveMore = v; }
    
    public final void setLimit(long v) { this.limit = v; }
    
    public final void setOffset(long v) { this.offset = v; }
    
    private static int __New() { return 0; }
}
