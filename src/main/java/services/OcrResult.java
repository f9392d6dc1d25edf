/*
 * Wraps one result string, empty by default, bound to Seq through a refnum. equals, hashCode and
 * toString consider only that string and never the refnum. Loading it first initializes Services.
 */
package services;

import go.Seq;

import java.util.Arrays;

public final class OcrResult implements Seq.Proxy {
    static {
        Services.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing refnum and registers this object with Seq for it.
     */
    OcrResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public OcrResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private String result = "";
    public final String getResult() { return result; }

    public final void setResult(String v) { this.result = v; }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OcrResult)) {
            return false;
        }
        OcrResult that = (OcrResult)o;
        String thisResult = this.getResult();
        String thatResult = that.getResult();
        if (thisResult == null) {
            if (thatResult != null) { return false; }
        } else if (!thisResult.equals(thatResult)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + result.hashCode(), or 31 when result
        // is null.
        return Arrays.hashCode(new Object[] {getResult()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OcrResult").append("{");
        // With result xyz, the text is OcrResult{Result:xyz,}.
        b.append("Result:").append(getResult()).append(",");
        return b.append("}").toString();
    }
}
