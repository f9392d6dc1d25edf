/*
 * Pairs a data string and a path string, both starting empty, with two native operations.
 * getSyncHDPicture takes a token, may throw, and returns another S3PictureDownload; getDatas
 * returns bytes. Equality and hashing use only data and path. Loading the class first initializes
 * S3image.
 */
package s3image;

import go.Seq;

import java.util.Arrays;

public final class S3PictureDownload implements Seq.Proxy {
    static {
        // Triggers S3image's static block, which touches Seq, Utils, Sytevia and Tallenex before
        // anything here runs.
        S3image.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    S3PictureDownload(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public S3PictureDownload() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private String data = "";
    public final String getData() { return data; }

    public final void setData(String v) { this.data = v; }

    private String path = "";
    public final String getPath() { return path; }

    public final void setPath(String v) { this.path = v; }

    /**
     * Declared to throw Exception, so every caller must catch it or pass it on.
     */
    public native S3PictureDownload getSyncHDPicture(String token) throws Exception;

    public native byte[] getDatas();

    @Override
    public boolean equals(Object o) {
        // The instanceof test already rejects null, and any object that is not an
        // S3PictureDownload gives false.
        if (o == null || !(o instanceof S3PictureDownload)) {
            return false;
        }
        S3PictureDownload that = (S3PictureDownload)o;
        String thisData = this.getData();
        String thatData = that.getData();
        if (thisData == null) {
            if (thatData != null) { return false; }
        } else if (!thisData.equals(thatData)) { return false; }
        String thisPath = this.getPath();
        String thatPath = that.getPath();
        if (thisPath == null) {
            if (thatPath != null) { return false; }
        } else if (!thisPath.equals(thatPath)) { return false; }
        return true;
    }

    /**
     * The hash uses data then path, matching the fields and order that equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getData(), getPath()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("S3PictureDownload").append("{");
        b.append("Data:").append(getData()).append(",");
        // With data d and path p, the text is S3PictureDownload{Data:d,Path:p,}.
        b.append("Path:").append(getPath()).append(",");
        return b.append("}").toString();
    }
}
