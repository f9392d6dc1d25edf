/*
 * Wraps a single data string, empty by default, as a Seq-bound value object. Its equality, hash
 * and text form depend only on that string. Loading it first initializes Services.
 */
package services;

import go.Seq;

import java.util.Arrays;

public final class OcrRequest implements Seq.Proxy {
    static {
        // Triggers Services' static block, which touches Seq and Tallenex before anything here
        // runs.
        Services.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    OcrRequest(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public OcrRequest() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private String data = "";
    public final String getData() { return data; }

    public final void setData(String v) { this.data = v; }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OcrRequest)) {
            return false;
        }
        OcrRequest that = (OcrRequest)o;
        String thisData = this.getData();
        String thatData = that.getData();
        // A null data value equals only another null data value; otherwise String.equals decides.
        if (thisData == null) {
            if (thatData != null) { return false; }
        } else if (!thisData.equals(thatData)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getData()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OcrRequest").append("{");
        // With data abc, the text is OcrRequest{Data:abc,}.
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
}
