package cachedimage;

import go.Seq;

import java.util.Arrays;

/**
 * Mirror of a Go image struct; every accessor reads or writes the Go value, so nothing is cached
 * on the Java side.
 */
public final class Struct implements Seq.Proxy {
    
    static {
        // Initialize all imported Go packages.
        Cachedimage.touch();
    }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a struct already owned by Go and registers it so Go frees it only after this proxy is
     * collected.
     */
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new struct in Go and tracks its reference number.
     */
    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Compares the five fields below; getDatas is excluded, so structs with the same fields are
     * equal whatever bytes it returns.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        // Id is a long, so plain != compares values.
        if (this.getId() != that.getId()) {
            return false;
        }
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
        // Data is the String field, so it compares with equals; getDatas is a separate byte method
        // and takes no part.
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
        // Covers the same fields as equals; each getter is a cross-language call, and Data may be
        // long.
        return Arrays.hashCode(new Object[] { getId(), getContentType(), getMd5(), getData(), getPath() });
    }
    
    // String support struct debugging, pretty-prints all public fields of Struct.
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("ContentType:").append(getContentType()).append(",");
        b.append("Md5:").append(getMd5()).append(",");
        // The whole Data string is printed, so the output grows with the data.
        b.append("Data:").append(getData()).append(",");
        b.append("Path:").append(getPath()).append(",");
        return b.append("}").toString();
    }
    
    public final native String getContentType();
    
    public final native String getData();
    
    public native byte[] getDatas();
    
    public final native long getId();
    
    public final native String getMd5();
    
    public final native String getPath();
    
    public final native void setContentType(String v);
    
    public final native void setData(String v);
    
    public final native void setId(long v);
    
    public final native void setMd5(String v);
    
    public final native void setPath(String v);
    
    private static native int __New();
}
