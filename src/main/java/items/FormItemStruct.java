/*
 * Holds one field of an item form: id, a numeric title, name, type, value and the owning item's
 * id. It also holds an InfosParameters object that is read through getParams(). getTr() turns the
 * numeric title into a string through Translations.tr. It is a Seq.Proxy tracked by its refnum and
 * loads Items first. equals, hashCode and toString cover the six settable fields and never look at
 * params.
 */
package items;

import go.Seq;

import java.util.Arrays;

/**
 * Items form item struct
 */
public final class FormItemStruct implements Seq.Proxy {
    static { Items.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    FormItemStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public FormItemStruct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private long id;
    public final long getId() { return id; }
    public final void setId(long v) { this.id = v; }
    
    /**
     * title is a number, not text; getTr() is how to get a string from it.
     */
    private long title;
    public final long getTitle() { return title; }
    public final void setTitle(long v) { this.title = v; }
    
    private String name = "";
    public final String getName() { return name; }
    public final void setName(String v) { this.name = v; }
    
    private String type = "";
    public final String getType() { return type; }
    public final void setType(String v) { this.type = v; }
    
    /**
     * value, paired with name, is what FormStruct.post() sends for this field.
     */
    private String value = "";
    public final String getValue() { return value; }
    public final void setValue(String v) { this.value = v; }
    
    private long itemsId;
    public final long getItemsId() { return itemsId; }
    public final void setItemsId(long v) { this.itemsId = v; }
    
    
    
    /**
     * On a fresh instance this is an empty InfosParameters, not null. With no setter, only direct
     * field writing, such as JSON parsing, can replace it.
     */
    public InfosParameters getParams() { return params; }

    /** Hidden parameters of the form field (JSON key "params"). */
    private InfosParameters params = new InfosParameters();
    
    /**
     * With a title of 42, this returns whatever Translations.tr(42) returns. Nothing is cached, so
     * each call asks again.
     */
    public String getTr() { return translations.Translations.tr(title); }
    
    /**
     * Compares id and title, then name, type and value null-safely, then itemsId. params is
     * ignored, so two fields with different choice lists can still be equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FormItemStruct)) {
            return false;
        }
        FormItemStruct that = (FormItemStruct)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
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
            String a = this.getType();
            String b = that.getType();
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
        if (this.getItemsId() != that.getItemsId()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getId(),
            getTitle(),
            getName(),
            getType(),
            getValue(),
            getItemsId()
        });
    }
    
    /**
     * A fresh instance prints "FormItemStruct{Id:0,Title:0,Name:,Type:,Value:,ItemsId:0,}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FormItemStruct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Value:").append(getValue()).append(",");
        b.append("ItemsId:").append(getItemsId()).append(",");
        return b.append("}").toString();
    }
}
