/*
 * Holds one page of a mission search: the find text, the offset and limit of the query, a haveMore
 * flag, and the page's missions in an ArrayList that count and get read. next asks Mission.getList
 * for the following page, and its listener receives a new List that Gson fills from the response,
 * including the missions under the key "missions". Equality, hashing and the text form use only
 * the four query fields.
 */
package mission;

import go.Seq;

import java.util.Arrays;

public final class List implements Seq.Proxy {
    static {
        // Loading this class first runs Mission's static block, which touches the Seq, Tallenex,
        // Cachedimage, Geoloc, Report and User packages.
        mission.Mission.touch();
    }
    
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    /**
     * Takes a refnum issued elsewhere instead of the one __New gives, and registers this object
     * with Seq under it.
     */
    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    // --- Struct fields ---
    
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
    
    // --- Constructors ---
    
    public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static int __New() { return 0; }
    
    // --- Methods ---
    
    public long count() { return missions.size(); }

    // Held beside the fields (JSON key "missions").
    private java.util.List<mission.Struct> missions = new java.util.ArrayList<>();
    
    /**
     * The long index is cast to int before ArrayList.get, so it must run from 0 to count() minus
     * one; any other index throws IndexOutOfBoundsException.
     */
    public mission.Struct get(long i) { return missions.get((int) i); }
    
    // Next fetches the next part of the list; the result is reported through the listener
    public void next(ListDelegate listener) { Mission.getList(find, offset + limit, limit, listener); }
    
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

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getFind(), getOffset(), getLimit(), getHaveMore()});
    }

    /**
     * The output ends with a comma before the brace, for example
     * List{Find:a,Offset:0,Limit:10,HaveMore:false,}.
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
