/*
 * Holds one line of an item's details: id, name, value and type strings, the owning item's id and
 * a numeric title. getFormatedRow() joins the translated title and the value into one string. It
 * is a Seq.Proxy tracked by its refnum and loads Items first. equals, hashCode and toString use
 * its six fields.
 */
package items;

import go.Seq;

import java.util.Arrays;

/**
 * Items infos struct
 */
public final class Info implements Seq.Proxy {
    static { Items.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    Info(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Info() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private long id;
    public final long getId() { return id; }
    public final void setId(long v) { this.id = v; }
    
    private String name = "";
    public final String getName() { return name; }
    public final void setName(String v) { this.name = v; }
    
    /**
     * getFormatedRow() appends value as it is, so a null value would appear as "null".
     */
    private String value = "";
    public final String getValue() { return value; }
    public final void setValue(String v) { this.value = v; }
    
    private String type = "";
    public final String getType() { return type; }
    public final void setType(String v) { this.type = v; }
    
    private long itemsId;
    public final long getItemsId() { return itemsId; }
    public final void setItemsId(long v) { this.itemsId = v; }
    
    /**
     * title is a number that getFormatedRow() passes to Translations.tr.
     */
    private long title;
    public final long getTitle() { return title; }
    public final void setTitle(long v) { this.title = v; }
    
    
    
    /**
     * If Translations.tr(12) returns "Colour" and value is "Red", the row is "Colour : Red". An
     * empty value gives "Colour : ".
     */
    public String getFormatedRow() { return translations.Translations.tr(title) + " : " + value; }
    
    /**
     * Returns false for null or for an object that is not an Info. Otherwise id, the three strings
     * (where null matches only null), itemsId and title must all match, in that order.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Info)) {
            return false;
        }
        Info that = (Info)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        {
            String a = this.getName();
            String b = that.getName();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getValue();
            String b = that.getValue();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
            }
        }
        {
            String a = this.getType();
            String b = that.getType();
            if (a == null) {
                if (b != null) { return false; }
            } else {
                if (!a.equals(b)) { return false; }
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
    
    @Override public int hashCode() {
        // Built from the same six getters as equals, in declaration order, so equal Info objects
        // hash alike.
        return Arrays.hashCode(new Object[] {
            getId(),
            getName(),
            getValue(),
            getType(),
            getItemsId(),
            getTitle()
        });
    }
    
    /**
     * A fresh instance prints "Info{Id:0,Name:,Value:,Type:,ItemsId:0,Title:0,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Info").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        return b.append("}").toString();
    }
}
