/*
 * Holds three strings (originial, md5 and proovCode), each defaulting to empty rather than null.
 * It also exposes four native methods that each take a base path, base key or bucket and return a
 * string. The class is bound to Seq through its refnum. Loading it first initializes S3image,
 * whose static block touches Seq, Utils, Sytevia and Tallenex.
 */
package s3image;

import go.Seq;

import java.util.Arrays;

public final class S3KeyParsed implements Seq.Proxy {
    static {
        // Forces S3image's static initialization before any instance is created.
        S3image.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing refnum rather than creating one, and registers this object with Seq for
     * it.
     */
    S3KeyParsed(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public S3KeyParsed() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    /**
     * With empty-string defaults, a fresh object never returns null from its getters, though the
     * setters still accept null.
     */
    private String originial = "";
    public final String getOriginial() { return originial; }

    public final void setOriginial(String v) { this.originial = v; }

    private String md5 = "";
    public final String getMd5() { return md5; }

    public final void setMd5(String v) { this.md5 = v; }

    private String proovCode = "";
    public final String getProovCode() { return proovCode; }

    public final void setProovCode(String v) { this.proovCode = v; }

    /**
     * These are declared native, so a call throws UnsatisfiedLinkError unless the matching native
     * library is loaded.
     */
    public native String getLocalPath(String base_path);

    public native String getS3Filename(String base_key);

    public native String getS3Uri(String bucket);

    public native String gets3Key(String base_key);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof S3KeyParsed)) {
            return false;
        }
        S3KeyParsed that = (S3KeyParsed)o;
        String thisOriginial = this.getOriginial();
        String thatOriginial = that.getOriginial();
        // The null checks keep equals working after a setter stores null; null matches only null.
        if (thisOriginial == null) {
            if (thatOriginial != null) { return false; }
        } else if (!thisOriginial.equals(thatOriginial)) { return false; }
        String thisMd5 = this.getMd5();
        String thatMd5 = that.getMd5();
        if (thisMd5 == null) {
            if (thatMd5 != null) { return false; }
        } else if (!thisMd5.equals(thatMd5)) { return false; }
        String thisProovCode = this.getProovCode();
        String thatProovCode = that.getProovCode();
        if (thisProovCode == null) {
            if (thatProovCode != null) { return false; }
        } else if (!thisProovCode.equals(thatProovCode)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash covers the same three fields as equals, in the same order, so equal objects
        // always hash alike.
        return Arrays.hashCode(new Object[] {getOriginial(), getMd5(), getProovCode()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("S3KeyParsed").append("{");
        // For originial a, md5 b and proovCode c, the text is
        // S3KeyParsed{Originial:a,Md5:b,ProovCode:c,}.
        b.append("Originial:").append(getOriginial()).append(",");
        b.append("Md5:").append(getMd5()).append(",");
        b.append("ProovCode:").append(getProovCode()).append(",");
        return b.append("}").toString();
    }
}
