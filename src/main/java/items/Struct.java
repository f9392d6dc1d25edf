/*
 * Represents an item on the Java side: scalar fields with plain accessors, plus lists of Info,
 * Process and Support that are searched in list order for a first match or null. download gathers
 * the picture ids of the processes and supports into a key set for a new brivaren.Brivaren.
 * getFull fetches the item again by id over HTTP and passes the parsed copy to a delegate, and
 * getPreviewThumb asks s3image for the item's own picture. Like the other proxies, each instance
 * is tracked in go.Seq by refnum. equals, hashCode and toString cover only the ten scalar fields,
 * never the lists or updatedAt.
 */
package items;

// Struct définit un item.
public final class Struct implements go.Seq.Proxy, brivaren.Downloadable {
    static {
        // Static initializer: Items.touch() runs once on first class load, ahead of any
        // constructor.
        Items.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Takes a refnum chosen by the caller, whereas the public constructor always gets 0 from
     * __New.
     */
    Struct(int refnum) {
        this.refnum = refnum;
        go.Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    public Struct() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    // Download is an API. It get a ManagerDelegate and
    // return a brivaren struct.
    @Override
    public brivaren.Struct download(brivaren.ManagerDelegate dm) {
        // A LinkedHashSet drops duplicate ids while keeping first-seen order, processes before
        // supports: processes with ids 5 and 0 plus supports with 5 and 7 give {"5","0","7"} at
        // this point.
        java.util.Set<String> keys = new java.util.LinkedHashSet<>();
        for (Process p : processes) keys.add(String.valueOf(p.getS3pictureId()));
        for (Support p : supports) keys.add(String.valueOf(p.getS3pictureId()));
        // The string "0", the value of a picture id never set, is dropped, so the example becomes
        // {"5","7"}; with no non-zero ids, an empty set is passed on.
        keys.remove("0");
        // A fresh Brivaren is built from the delegate on each call, and whatever its start returns
        // for the key set becomes the result.
        return brivaren.Brivaren.new_(dm).start(keys);
    }

    /**
     * Linear scan of infos in list order: the first Info whose name equals iname wins, and null is
     * returned when nothing matches, including when infos is empty.
     */
    public Info getInfoByName(String iname) {
        for (Info i : infos) {
            if (i.getName().equals(iname)) return i;
        }
        return null;
    }

    // Hidden collections and update date of the item (JSON keys = these names).
    private java.util.ArrayList<Info> infos = new java.util.ArrayList<>();
    /**
     * These lists start empty; download and the name lookups iterate them without null checks, so
     * an empty list just yields no keys or a null result.
     */
    private java.util.ArrayList<Process> processes = new java.util.ArrayList<>();
    private java.util.ArrayList<Support> supports = new java.util.ArrayList<>();
    private String updatedAt = "";

    public native boolean previewIs(String uri);

    /**
     * Sends the item's own s3pictureId as its decimal string, e.g. 12 becomes "12", and leaves
     * s3image to report to the delegate; the value is passed as is, 0 included.
     */
    public void getPreviewThumb(s3image.ThumbDelegate pic) { s3image.S3image.getThumb(String.valueOf(s3pictureId), pic); }

    // InfoCount return the number of Info.
    public long infoCount() { return infos.size(); }

    // Info return a value from an informations of the list from it's index.
    public Info getInfo(long index) { return infos.get((int) index); }

    // ProcessByName return a value from an processes of the list from it's name.
    public Process getProcessByName(String name) {
        // Same first-match scan as getInfoByName, over processes; because Process names default to
        // "", an empty query matches a process whose name was never set.
        for (Process p : processes) {
            if (p.getName().equals(name)) return p;
        }
        return null;
    }

    // temps de dernière mise à jour de l'item, en temps Unix
    public long getLastUpdateUnix() {
        // updatedAt starts as "" and has no setter here, so its value comes from how the object
        // was filled, such as the JSON parsed in getFull; the conversion is left to Report.unix.
        return report.Report.unix(updatedAt);
    }

    private long id;
    public final long getId() { return id; }

    public final void setId(long v) { this.id = v; }

    private String identifieur = "";
    public final String getIdentifieur() { return identifieur; }

    public final void setIdentifieur(String v) { this.identifieur = v; }

    private String name = "";
    public final String getName() { return name; }

    public final void setName(String v) { this.name = v; }

    private String value = "";
    public final String getValue() { return value; }

    public final void setValue(String v) { this.value = v; }

    private String valueNorme = "";
    public final String getValueNorme() { return valueNorme; }

    public final void setValueNorme(String v) { this.valueNorme = v; }

    private String refStr = "";
    public final String getRefStr() { return refStr; }

    public final void setRefStr(String v) { this.refStr = v; }

    private long title;
    public final long getTitle() { return title; }

    public final void setTitle(long v) { this.title = v; }

    private long ownerId;
    public final long getOwnerId() { return ownerId; }

    public final void setOwnerId(long v) { this.ownerId = v; }

    private long categoryId;
    public final long getCategoryId() { return categoryId; }

    public final void setCategoryId(long v) { this.categoryId = v; }

    private long s3pictureId;
    public final long getS3pictureId() { return s3pictureId; }

    public final void setS3pictureId(long v) { this.s3pictureId = v; }

    // getFull transmet une version full de la struct au delegate.
    public void getFull(FullDelegate x) {
        // Builds the path from the current id, e.g. id 42 gives GET /items/42 with no body; Gson
        // parses the response into a new Struct, and rn.Http.async receives the delegate's
        // onFullSuccess and onFullError as the two outcomes, while this object itself is left
        // unchanged.
        rn.Http.async(() -> wprv.Json.GSON.fromJson(rn.Http.call("GET", "/items/" + id, null), Struct.class), x::onFullSuccess, x::onFullError);
    }

    // getFullSync retourne une version full de la struct.
    public native Struct getFullSync() throws Exception;

    // Convert item into downloadable to get access to downloader functions
    @Override
    public native brivaren.Downloadable asDownloadable();

    /**
     * title is a numeric key, not text; Translations.tr maps it to the returned string.
     */
    public String getTr() { return translations.Translations.tr(title); }

    @Override
    public boolean equals(Object o) {
        // Checks the scalar fields in declaration order and stops at the first difference; the
        // five strings use the null-safe pattern below, the five longs plain !=.
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct) o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
            String _this = this.getIdentifieur();
            String that_ = that.getIdentifieur();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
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
        {
            String _this = this.getValue();
            String that_ = that.getValue();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
        }
        {
            String _this = this.getValueNorme();
            String that_ = that.getValueNorme();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
        }
        {
            String _this = this.getRefStr();
            String that_ = that.getRefStr();
            if (_this == null) {
                if (that_ != null) {
                    return false;
                }
            } else if (!_this.equals(that_)) {
                return false;
            }
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getOwnerId() != that.getOwnerId()) {
            return false;
        }
        if (this.getCategoryId() != that.getCategoryId()) {
            return false;
        }
        if (this.getS3pictureId() != that.getS3pictureId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields, in the same order as equals, via 31*h + hash, so Structs that
        // differ only in their lists or updatedAt hash the same.
        return java.util.Arrays.hashCode(new Object[]{this.getId(), this.getIdentifieur(), this.getName(), this.getValue(), this.getValueNorme(), this.getRefStr(), this.getTitle(), this.getOwnerId(), this.getCategoryId(), this.getS3pictureId()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Like the other types, each field is followed by a comma, the last one too, and the lists
        // are not printed.
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Identifieur:").append(getIdentifieur()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("ValueNorme:").append(getValueNorme()).append(",");
        b.append("RefStr:").append(getRefStr()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("OwnerId:").append(getOwnerId()).append(",");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        b.append("S3pictureId:").append(getS3pictureId()).append(",");
        return b.append("}").toString();
    }
}
