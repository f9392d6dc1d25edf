package pack;

import go.Seq;

import java.util.Arrays;

// Pack is the object containing the mission package
public final class Struct implements Seq.Proxy {
    static {
        // Ensures the pack package is initialised before native accessors are used.
        pack.Pack.touch();
    }
    
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }
    
    // --- Constructors ---
    
    public Struct() { this.refnum = __NewStruct(); Seq.trackGoRef(refnum, this); }
    /**
     * Named differently from the other packages' constructor helper but plays the same role.
     */
    private static int __NewStruct() { return 0; }
    
    /**
     * Wraps an existing Go pack, such as one returned by Packs.get or getSubpack.
     */
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    // --- Struct fields ---
    
    private String name = "";
    public final String getName() { return name; }
    public final void setName(String v) { this.name = v; }
    
    private String crmName = "";
    public final String getCrmName() { return crmName; }
    public final void setCrmName(String v) { this.crmName = v; }
    
    private String type = "";
    public final String getType() { return type; }
    public final void setType(String v) { this.type = v; }
    
    private long title;
    public final long getTitle() { return title; }
    public final void setTitle(long v) { this.title = v; }
    
    private long cachedId;
    public final long getCachedId() { return cachedId; }
    public final void setCachedId(long v) { this.cachedId = v; }
    
    private long ask;
    public final long getAsk() { return ask; }
    public final void setAsk(long v) { this.ask = v; }
    
    // --- Methods ---
    
    public native void addPackId(long id);
    
    // CountSubpack returns the number of subpacks
    public long countSubpack() { return subpacks.size(); }

    // Held beside the fields (JSON key "subpacks").
    private java.util.List<Struct> subpacks = new java.util.ArrayList<>();
    
    // GetAskTr returns the translated ask message of the pack
    /** The question asked on choosing this pack, in the current language. */
    public String getAskTr() { return translations.Translations.tr(ask); }
    
    // GetImage delivers the pack's image through the listener
    public void getImage(cachedimage.Delegate listener) { cachedimage.Cachedimage.get(cachedId, "", listener); }
    
    /**
     * Index i is expected to lie in 0 to countSubpack() minus one; the result is another pack of
     * the same type.
     */
    public Struct getSubpack(long i) { return subpacks.get((int) i); }
    
    // GetTitleTr returns the translated title of the pack
    public String getTitleTr() { return translations.Translations.tr(title); }
    
    // HaveAsk returns true if the pack has an ask message
    public boolean haveAsk() { return ask != 0; }
    
    // HaveSubpack returns true if the pack has subpacks
    public boolean haveSubpack() { return !subpacks.isEmpty(); }
    
    // Send sends the pack, reporting the result through the listener
    /** Orders this pack; the app passes the size of its fleet as id. */
    public void send(long id, Delegate listener) {
        rn.Http.async(() -> {
            rn.Http.call("POST", "/packs/" + rn.Http.q(name) + "/order",
                    rn.Http.object("fleetSize", id));
            listener.onPackSuccess();
        }, listener::onPackError);
    }
    
    /**
     * Compares only the six fields; subpacks and added pack ids take no part in equality.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        String thisCrmName = this.getCrmName();
        String thatCrmName = that.getCrmName();
        if (thisCrmName == null) {
            if (thatCrmName != null) {
                return false;
            }
        } else if (!thisCrmName.equals(thatCrmName)) {
            return false;
        }
        String thisType = this.getType();
        String thatType = that.getType();
        if (thisType == null) {
            if (thatType != null) {
                return false;
            }
        } else if (!thisType.equals(thatType)) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getCachedId() != that.getCachedId()) {
            return false;
        }
        if (this.getAsk() != that.getAsk()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Title, CachedId and Ask are longs and are boxed before hashing.
        return Arrays.hashCode(new Object[] {getName(), getCrmName(), getType(), getTitle(), getCachedId(), getAsk()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("CrmName:").append(getCrmName()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("CachedId:").append(getCachedId()).append(",");
        b.append("Ask:").append(getAsk()).append(",");
        return b.append("}").toString();
    }
}
