/*
 * Holds one process's fields as plain Java state behind a go.Seq proxy. Each instance is
 * registered with go.Seq under an int refnum when it is constructed, and incRefnum goes through
 * incGoRef before handing that number out. The getters and setters read and write private fields
 * directly. equals, hashCode and toString all read the same six fields through the getters, in the
 * same order. getData is native, so its bytes are produced outside this class.
 */
package items;

// Process est un processus. Il comprend son identifiant d'items, pour l'attacher
// à ceux-ci.
public final class Process implements go.Seq.Proxy {
    static {
        // Runs once when the class is first loaded, so Items.touch() happens before any
        // constructor or accessor here.
        Items.touch();
    }

    /**
     * Final and set once by either constructor; it is both the number this object is tracked under
     * in go.Seq and the value incRefnum returns.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private: takes a refnum from its caller instead of calling __New, then tracks this
     * object under it.
     */
    Process(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    /**
     * Always returns 0, so each Process built with the public constructor is tracked under refnum
     * 0.
     */
    private static int __New() { return 0; }

    public Process() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    private long id;
    public final long getId() { return id; }

    public final void setId(long v) { this.id = v; }

    /**
     * Starts as the empty string, not null; setName still accepts null, which equals and hashCode
     * both tolerate.
     */
    private String name = "";
    public final String getName() { return name; }

    public final void setName(String v) { this.name = v; }

    private long s3pictureId;
    public final long getS3pictureId() { return s3pictureId; }

    public final void setS3pictureId(long v) { this.s3pictureId = v; }

    private String type = "";
    public final String getType() { return type; }

    public final void setType(String v) { this.type = v; }

    private long itemsId;
    public final long getItemsId() { return itemsId; }

    public final void setItemsId(long v) { this.itemsId = v; }

    private long title;
    public final long getTitle() { return title; }

    public final void setTitle(long v) { this.title = v; }

    // getData retourne les données du processus.
    public native byte[] getData();

    @Override
    public boolean equals(Object o) {
        // instanceof is already false for null, so the null test only short-circuits; after the
        // cast, comparison stops at the first differing field.
        if (o == null || !(o instanceof Process)) {
            return false;
        }
        Process that = (Process) o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
            // Null-safe string check: two nulls match, a null and a non-null never do, otherwise
            // String.equals decides.
            String _this = this.getName();
            String that_ = that.getName();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
        }
        if (this.getS3pictureId() != that.getS3pictureId()) {
            return false;
        }
        {
            String _this = this.getType();
            String that_ = that.getType();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
        }
        if (this.getItemsId() != that.getItemsId()) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode boxes each long and folds element hashes as 31*h + hash in the same
        // field order equals uses, with a null string adding 0, so Process values that compare
        // equal hash alike.
        return java.util.Arrays.hashCode(new Object[]{this.getId(), this.getName(), this.getS3pictureId(), this.getType(), this.getItemsId(), this.getTitle()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Every field, the last one included, is followed by a comma, e.g.
        // Process{Id:3,Name:a,S3pictureId:0,Type:,ItemsId:1,Title:2,}.
        b.append("Process").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }
}
