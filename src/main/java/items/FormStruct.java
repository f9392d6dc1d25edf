/*
 * Holds the form for one category: a category id and a list of FormItemStruct fields, read by
 * count and by position. post() turns the category id and each field's name and value into a JSON
 * body. It sends that body with rn.Http.async and reports the outcome through a FormPostDelegate.
 * equals, hashCode and toString use only the category id.
 */
package items;

import go.Seq;

import java.util.Arrays;

/**
 * Items form struct
 */
public final class FormStruct implements Seq.Proxy {
    static { Items.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    FormStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public FormStruct() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static int __New() { return 0; }
    
    private long categoryId;
    public final long getCategoryId() { return categoryId; }
    public final void setCategoryId(long v) { this.categoryId = v; }
    
    
    
    /**
     * No setter. The list is filled when a reply is parsed into FormStruct.class, as Items.formGet
     * does, and it starts empty.
     */
    private java.util.ArrayList<FormItemStruct> formItems = new java.util.ArrayList<>();

    public long formItemsCount() { return formItems.size(); }
    
    /**
     * position must be between 0 and formItemsCount()-1. It is cast to int, and ArrayList.get
     * throws IndexOutOfBoundsException outside that range.
     */
    public FormItemStruct formItemsGet(long position) { return formItems.get((int) position); }
    
    public void post(FormPostDelegate d) {
        // Example: category 3 with one field named "color" whose value is "red" gives
        // {"categoryId":3,"formItems":[{"name":"color","value":"red"}]}. With no fields, formItems
        // is []. id, title, type and itemsId are not sent.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("categoryId", categoryId);
        com.google.gson.JsonArray values = new com.google.gson.JsonArray();
        for (FormItemStruct f : formItems) {
            com.google.gson.JsonObject v = new com.google.gson.JsonObject();
            v.addProperty("name", f.getName());
            v.addProperty("value", f.getValue());
            values.add(v);
        }
        body.add("formItems", values);
        // The reply body is dropped. Success calls formPostSuccess() with no data, and failure
        // passes the exception to formPostError.
        rn.Http.async(() -> rn.Http.call("POST", "/items", body.toString()), v -> d.formPostSuccess(), d::formPostError);
    }
    
    public native void postSync() throws Exception;
    
    /**
     * Only categoryId is compared, so two forms with different field lists are equal if their
     * categories match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FormStruct)) {
            return false;
        }
        FormStruct that = (FormStruct)o;
        if (this.getCategoryId() != that.getCategoryId()) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            getCategoryId()
        });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FormStruct").append("{");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        return b.append("}").toString();
    }
}
