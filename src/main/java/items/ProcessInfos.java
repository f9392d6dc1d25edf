/*
 * Carries one process info entry, a choice, an index and a description plus four double
 * coordinates, as plain Java fields behind a go.Seq proxy. Each instance is tracked in go.Seq
 * under the int refnum fixed at construction, and incRefnum goes through incGoRef before returning
 * it. The accessors only read and write the private fields. equals, hashCode and toString walk all
 * seven fields in the same order.
 */
package items;

// ProcessInfos porte la description d'une info de processus et sa position
// (Height, Width, Left, Top).
public final class ProcessInfos implements go.Seq.Proxy {
    static {
        // Static initializer: Items.touch() runs once, when the class is first loaded, before any
        // instance exists.
        Items.touch();
    }

    /**
     * Set once by a constructor and never changed; incRefnum returns it unchanged after incGoRef.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private entry that takes an existing refnum from the caller rather than from __New.
     */
    ProcessInfos(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    /**
     * Returns 0 on every call, so all ProcessInfos created with the public constructor share
     * refnum 0.
     */
    private static int __New() { return 0; }

    public ProcessInfos() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    private long choice;
    public final long getChoice() { return choice; }

    public final void setChoice(long v) { this.choice = v; }

    private long index;
    public final long getIndex() { return index; }

    public final void setIndex(long v) { this.index = v; }

    /**
     * Defaults to "" rather than null; the doubles and longs default to 0.
     */
    private String description = "";
    public final String getDescription() { return description; }

    public final void setDescription(String v) { this.description = v; }

    private double height;
    public final double getHeight() { return height; }

    public final void setHeight(double v) { this.height = v; }

    private double width;
    public final double getWidth() { return width; }

    public final void setWidth(double v) { this.width = v; }

    private double left;
    public final double getLeft() { return left; }

    public final void setLeft(double v) { this.left = v; }

    private double top;
    public final double getTop() { return top; }

    public final void setTop(double v) { this.top = v; }

    @Override
    public boolean equals(Object o) {
        // Fails fast on a foreign type, then compares fields in declaration order and returns at
        // the first mismatch.
        if (o == null || !(o instanceof ProcessInfos)) {
            return false;
        }
        ProcessInfos that = (ProcessInfos) o;
        if (this.getChoice() != that.getChoice()) {
            return false;
        }
        if (this.getIndex() != that.getIndex()) {
            return false;
        }
        {
            // Same null-safe rule as everywhere here: both null match, one null does not,
            // otherwise String.equals.
            String _this = this.getDescription();
            String that_ = that.getDescription();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
        }
        // Height, width, left and top use primitive != with no tolerance, so 1.0 and 1.0000001
        // count as different.
        if (this.getHeight() != that.getHeight()) {
            return false;
        }
        if (this.getWidth() != that.getWidth()) {
            return false;
        }
        if (this.getLeft() != that.getLeft()) {
            return false;
        }
        if (this.getTop() != that.getTop()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The longs and doubles are boxed and hashed through Long.hashCode and Double.hashCode,
        // then folded as 31*h + hash in field order.
        return java.util.Arrays.hashCode(new Object[]{this.getChoice(), this.getIndex(), this.getDescription(), this.getHeight(), this.getWidth(), this.getLeft(), this.getTop()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Output ends with a trailing comma before the brace, e.g.
        // ProcessInfos{Choice:1,Index:0,Description:,Height:2.0,Width:3.0,Left:0.0,Top:0.0,}.
        b.append("ProcessInfos").append("{");
        b.append("Choice:").append(getChoice()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Width:").append(getWidth()).append(",");
        b.append("Left:").append(getLeft()).append(",");
        b.append("Top:").append(getTop()).append(",");
        return b.append("}").toString();
    }
}
