/*
 * Holds a name, a value, a type and a numeric title as plain mutable Java fields, with equality,
 * hashing and a printed form worked out from those four fields alone.
 */
package user;

import go.Seq;

public final class ExtraInfos implements Seq.Proxy {
    /**
     * Set once by a constructor and registered with Seq.trackGoRef; incRefnum passes it to
     * Seq.incGoRef and returns it unchanged.
     */
    private final int refnum;

    static { User.touch(); }

    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    ExtraInfos(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

    public ExtraInfos() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    /**
     * Strings start empty rather than null, but the setters take null as well, and equals and
     * hashCode both accept a null there.
     */
    private String name = "";
    public final String getName() { return name; }
    public final void setName(String v) { this.name = v; }

    private String value = "";
    public final String getValue() { return value; }
    public final void setValue(String v) { this.value = v; }

    private String type = "";
    public final String getType() { return type; }
    public final void setType(String v) { this.type = v; }

    private long title;
    public final long getTitle() { return title; }
    public final void setTitle(long v) { this.title = v; }

    /**
     * Checks the fields in declaration order and returns at the first difference, where a null
     * string equals only null; refnum takes no part, so instances with different refnums can still
     * be equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ExtraInfos)) {
            return false;
        }
        ExtraInfos that = (ExtraInfos)o;
        { String a = this.getName(), b = that.getName(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getValue(), b = that.getValue(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getType(), b = that.getType(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { long a = this.getTitle(), b = that.getTitle(); if (a != b) { return false; } }
        return true;
    }

    @Override public int hashCode() {
        // Boxes the same four fields that equals compares, so equal instances hash alike; the
        // title, for example 5, enters the array as a Long.
        return java.util.Arrays.hashCode(new Object[] {getName(), getValue(), getType(), getTitle()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ExtraInfos").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Type:").append(getType()).append(",");
        // Every field, the last one too, is followed by a comma, so a new instance prints as
        // ExtraInfos{Name:,Value:,Type:,Title:0,}.
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }
}
