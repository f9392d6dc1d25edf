package items;

// Support est un support (media).
public final class Support implements go.Seq.Proxy {
    static {
        // Forces the package's static initialisation before any proxy of this type is built or any
        // native method is called.
        Items.touch();
    }

    /**
     * Handle to the native support; all getters and setters go through it.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        // Adds one native reference each time the handle is handed out, keeping the native support
        // alive for the new holder.
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native support by handle and registers it, so the native object lives as
     * long as this proxy.
     */
    Support(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public Support() {
        // Creates a new native support; registering its handle ties its lifetime to this proxy.
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    public final native long getId();

    public final native void setId(long v);

    public final native String getName();

    public final native void setName(String v);

    public final native long getS3pictureId();

    public final native void setS3pictureId(long v);

    public final native String getType();

    public final native void setType(String v);

    public final native long getItemsId();

    public final native void setItemsId(long v);

    public final native long getTitle();

    public final native void setTitle(long v);

    // getData retourne les données du support.
    public native byte[] getData();

    @Override
    public boolean equals(Object o) {
        // Equality compares field values fetched from the native side, so distinct native objects
        // with the same values are equal; the data bytes are not compared.
        if (o == null || !(o instanceof Support)) {
            return false;
        }
        Support that = (Support) o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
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
        // Hashes the same six fields that equals compares, so equal supports hash alike.
        return java.util.Arrays.hashCode(new Object[]{this.getId(), this.getName(), this.getS3pictureId(), this.getType(), this.getItemsId(), this.getTitle()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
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
