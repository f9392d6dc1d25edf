/*
 * Carries one cached image record: its id, content type, MD5 text, a data string and a file path.
 * Cachedimage.setCache takes an instance and returns a String, and getDatas is native and returns
 * bytes. equals compares all five fields, using null-aware checks for the four strings. hashCode
 * and toString cover the same fields in the same order, so hashing stays consistent with equality.
 */
package cachedimage;

import go.Seq;

import java.util.Arrays;

public final class Struct implements Seq.Proxy {
    
    static {
        // Initialize all imported Go packages.
        Cachedimage.touch();
    }
    
    /**
     * Registered with Seq in both constructors. incRefnum returns it after asking Seq to increment
     * its count.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing refnum. It is package-private, so only code in this package can create a
     * Struct this way.
     */
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * A new record takes its refnum from __New and starts with empty strings and id 0.
     */
    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        if (this.getId() != that.getId()) {
            return false;
        }
        // The strings start as "" but the setters accept null, hence the null-aware comparison:
        // two nulls are equal, while null and "" are not.
        String thisContentType = this.getContentType();
        String thatContentType = that.getContentType();
        if (thisContentType == null) {
            if (thatContentType != null) {
                return false;
            }
        } else if (!thisContentType.equals(thatContentType)) {
            return false;
        }
        String thisMd5 = this.getMd5();
        String thatMd5 = that.getMd5();
        if (thisMd5 == null) {
            if (thatMd5 != null) {
                return false;
            }
        } else if (!thisMd5.equals(thatMd5)) {
            return false;
        }
        String thisData = this.getData();
        String thatData = that.getData();
        if (thisData == null) {
            if (thatData != null) {
                return false;
            }
        } else if (!thisData.equals(thatData)) {
            return false;
        }
        String thisPath = this.getPath();
        String thatPath = that.getPath();
        if (thisPath == null) {
            if (thatPath != null) {
                return false;
            }
        } else if (!thisPath.equals(thatPath)) {
            return false;
        }
        return true;
    }
    
    // hashCode of all public fields of Struct.
    @Override public int hashCode() {
        // The long id is boxed to Long, and Arrays.hashCode combines the five values in field
        // order, so records that equals accepts hash alike.
        return Arrays.hashCode(new Object[] { getId(), getContentType(), getMd5(), getData(), getPath() });
    }
    
    // String support struct debugging, pretty-prints all public fields of Struct.
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("ContentType:").append(getContentType()).append(",");
        b.append("Md5:").append(getMd5()).append(",");
        b.append("Data:").append(getData()).append(",");
        b.append("Path:").append(getPath()).append(",");
        return b.append("}").toString();
    }
    
    private String contentType = "";
    public final String getContentType() { return contentType; }
    
    private String data = "";
    public final String getData() { return data; }
    
    public native byte[] getDatas();
    
    private long id;
    public final long getId() { return id; }
    
    private String md5 = "";
    public final String getMd5() { return md5; }
    
    private String path = "";
    public final String getPath() { return path; }
    
    public final void setContentType(String v) { this.contentType = v; }
    
    public final void setData(String v) { this.data = v; }
    
    public final void setId(long v) { this.id = v; }
    
    public final void setMd5(String v) { this.md5 = v; }
    
    public final void setPath(String v) { this.path = v; }
    
    private static int __New() { return 0; }
}
