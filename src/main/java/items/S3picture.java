/*
 * Wraps a single path string in a go.Seq proxy tracked under a fixed refnum. Equality, hashing and
 * text form all depend on that path alone.
 */
package items;

// S3picture est juste le nom d'un fichier sur S3.
public final class S3picture implements go.Seq.Proxy {
    static {
        Items.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    S3picture(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    /**
     * Returns 0 every time, so the public constructor tracks each instance under refnum 0.
     */
    private static int __New() { return 0; }

    public S3picture() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    private String path = "";
    public final String getPath() { return path; }

    public final void setPath(String v) { this.path = v; }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof S3picture)) {
            return false;
        }
        S3picture that = (S3picture) o;
        {
            // Two null paths are equal; otherwise String.equals decides, so "" and null differ.
            String _this = this.getPath();
            String that_ = that.getPath();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With one element, this yields 31 + path.hashCode(), or 31 for a null path.
        return java.util.Arrays.hashCode(new Object[]{this.getPath()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("S3picture").append("{");
        // The trailing comma is kept even for this single field, e.g. S3picture{Path:a.jpg,}.
        b.append("Path:").append(getPath()).append(",");
        return b.append("}").toString();
    }
}
