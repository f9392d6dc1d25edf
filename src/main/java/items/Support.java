/*
 * Holds one support's fields, with the same shape as Process, behind a go.Seq proxy tracked under
 * the refnum set at construction. incRefnum goes through incGoRef before returning that number.
 * The accessors touch only private fields. equals, hashCode and toString all cover the same six
 * fields in one fixed order. getData is native, so the bytes come from outside this class.
 */
package items;

// Support est un support (media).
public final class Support implements go.Seq.Proxy {
    static {
        // Runs Items.touch() once, when Support is first loaded, before any instance is built.
        Items.touch();
    }

    /**
     * Final: fixed by whichever constructor ran, and the same number incRefnum hands back.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private: the caller supplies the refnum, which is then tracked with this object.
     */
    Support(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    /**
     * Constant 0, so every Support from the public constructor is tracked under refnum 0.
     */
    private static int __New() { return 0; }

    public Support() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    private long id;
    public final long getId() { return id; }

    public final void setId(long v) { this.id = v; }

    /**
     * Defaults to "" like type; the long ids and title default to 0.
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

    // getData retourne les données du support.
    public native byte[] getData();

    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null; after the cast, fields are compared in declaration
        // order with an early return on the first mismatch.
        if (o == null || !(o instanceof Support)) {
            return false;
        }
        Support that = (Support) o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
            // Both null counts as equal, a single null as different, otherwise String.equals
            // decides.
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
        // Boxes the three longs, the title and the two strings, then folds them as 31*h + hash in
        // equals' order, so equal Supports hash alike.
        return java.util.Arrays.hashCode(new Object[]{this.getId(), this.getName(), this.getS3pictureId(), this.getType(), this.getItemsId(), this.getTitle()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Produces e.g. Support{Id:4,Name:b,S3pictureId:7,Type:,ItemsId:1,Title:0,}, with a comma
        // after the last field too.
        b.append("Support").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }
}
