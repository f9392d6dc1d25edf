/*
 * Carries one HTTP answer (status code, body bytes and an optional exception) in a mutable holder.
 * A transport fills it through set or setStringError, and callers read it through the getters.
 * Each instance is tied to a refnum that is registered with Seq when the object is built. Loading
 * the class first runs Rn's static initialization.
 */
package rn;

import go.Seq;

import java.util.Arrays;

public final class HttpGolangWarperResponce implements Seq.Proxy {
    static {
        Rn.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Seq.incGoRef is called before the refnum is returned, so the count already includes this
        // use when the caller receives the number.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a refnum that already exists instead of obtaining a new one, then registers this
     * object for it.
     */
    HttpGolangWarperResponce(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public HttpGolangWarperResponce() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private long statusCode;
    public final long getStatusCode() { return statusCode; }

    public final void setStatusCode(long v) { this.statusCode = v; }

    private byte[] data;
    public final byte[] getData() { return data; }

    public final void setData(byte[] v) { this.data = v; }

    private Exception error;
    public final Exception getError() { return error; }

    public final void setError(Exception v) { this.error = v; }

    /** Called by the app's transport with the answer: status, body and the failure, if any. */
    public void set(long statusCode, byte[] data, Exception err) {
        // All three fields are overwritten together, so passing a null err here clears an error
        // left by an earlier setStringError.
        this.statusCode = statusCode;
        this.data = data;
        this.error = err;
    }

    /** Called by the app's transport when the request failed (tallenex.Tallenex.NETWORK_ERROR). */
    public void setStringError(java.lang.String err) {
        // Only the error changes: status code and data keep their previous values, and getError
        // then returns an Exception whose message is err.
        this.error = new Exception(err);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof HttpGolangWarperResponce)) {
            return false;
        }
        HttpGolangWarperResponce that = (HttpGolangWarperResponce)o;
        // The refnum takes no part in equality, so two wrappers with different refnums but equal
        // fields compare equal.
        if (this.getStatusCode() != that.getStatusCode()) { return false; }
        byte[] thisData = this.getData();
        byte[] thatData = that.getData();
        // byte[] has no value-based equals, so bodies match only when both are null or both are
        // the same array object; two separate arrays with identical bytes compare unequal.
        if (thisData == null) {
            if (thatData != null) { return false; }
        } else if (!thisData.equals(thatData)) { return false; }
        Exception thisError = this.getError();
        Exception thatError = that.getError();
        if (thisError == null) {
            if (thatError != null) { return false; }
        } else if (!thisError.equals(thatError)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode uses each byte[] element's identity hash, which agrees with equals
        // comparing the body arrays by reference.
        return Arrays.hashCode(new Object[] {Long.valueOf(getStatusCode()), getData(), getError()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("HttpGolangWarperResponce").append("{");
        b.append("StatusCode:").append(getStatusCode()).append(",");
        // Appending a byte[] prints its type and identity hash, not its contents, and the text
        // ends with a comma before the brace, as in ...Error:null,}.
        b.append("Data:").append(getData()).append(",");
        b.append("Error:").append(getError()).append(",");
        return b.append("}").toString();
    }
}
