/*
 * Holds the list of packs that pack.Pack.setPacks fills in a new instance and that
 * pack.Pack.getAlls hands out; count and get read that list directly.
 */
package pack;

import go.Seq;

import java.util.Arrays;

// Packs are struct of packs
public final class Packs implements Seq.Proxy {
    static {
        // Loading Packs runs Pack's static block, which initialises the Cachedimage, Translations
        // and User packages first.
        pack.Pack.touch();
    }
    
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    Packs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    // --- Constructors ---
    
    public Packs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static int __New() { return 0; }
    
    // --- Methods ---
    
    public long count() { return packs.size(); }

    // Held beside the fields (JSON key "packs").
    java.util.List<Struct> packs = new java.util.ArrayList<>();
    
    /**
     * The long index is cast to int; valid indexes run from 0 to count() minus one, and any other
     * index makes ArrayList throw IndexOutOfBoundsException.
     */
    public Struct get(long i) { return packs.get((int) i); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Packs)) {
            return false;
        }
        Packs that = (Packs)o;
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Packs").append("{");
        return b.append("}").toString();
    }
}
