/*
 * Holds the choices of a list field as {id, titleId} entries. They are read by count, by
 * translated title at a position, and by lookup of an id's position. It is a Seq.Proxy tracked by
 * its refnum and loads Items first. It has no settable fields, so equals treats any two instances
 * as equal and hashCode always returns 1.
 */
package items;

import go.Seq;

import java.util.Arrays;

/**
 * Infos parameters struct
 */
public final class InfosParameters implements Seq.Proxy {
    static { Items.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    InfosParameters(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public InfosParameters() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    
    
    /** Hidden choices of a list field ({id, titleId}). */
    private java.util.ArrayList<Entry> list = new java.util.ArrayList<>();

    /**
     * The class and its fields are package-private, so only code in this package or a reflective
     * parser can fill entries.
     */
    static final class Entry {
        long id;
        long titleId;
    }

    public long listCount() { return list.size(); }
    
    /**
     * Translates the titleId of the entry at that position. position must be below listCount(), or
     * ArrayList.get throws.
     */
    public String getListTr(long position) { return translations.Translations.tr(list.get((int) position).titleId); }
    
    /** Position of the choice with that id, -1 when none. */
    public long getListPosition(long id) {
        // A linear scan returns the first match. With ids [7, 9, 7], getListPosition(7) is 0,
        // getListPosition(9) is 1 and getListPosition(5) is -1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == id) return i;
        }
        return -1;
    }
    
    public native long getListIdByPosition(String tr);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof InfosParameters)) {
            return false;
        }
        InfosParameters that = (InfosParameters)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
        });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("InfosParameters").append("{");
        return b.append("}").toString();
    }
}
