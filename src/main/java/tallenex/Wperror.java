/*
 * Holds one entry of a backend error body (code, type, message and timestamp), as read by
 * Wperrors.parse or built by Tallenex.newErrors, and compares entries by value. Each instance
 * registers its refnum with Seq when constructed, and incRefnum adds a further reference under the
 * same number.
 */
package tallenex;

import go.Seq;

import java.util.Arrays;

public final class Wperror implements Seq.Proxy {
    static {
        // Touching Tallenex forces its static block, so the native package is initialized before this
        // proxy is used.
        Tallenex.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private: wraps a refnum that is already assigned and registers this object with Seq
     * under it.
     */
    Wperror(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Wperror() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    @Override
    public boolean equals(Object o) {
        // Compares all four fields; type and message use null-safe equals, since the setters
        // accept null even though both fields start as "".
        if (o == null || !(o instanceof Wperror)) {
            return false;
        }
        Wperror that = (Wperror)o;
        if (!(this.getCode() == that.getCode()))
            return false;
        if (!(this.getType() == null ? that.getType() == null : this.getType().equals(that.getType())))
            return false;
        if (!(this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage())))
            return false;
        if (!(this.getTimestamp() == that.getTimestamp()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries get equal hashes.
        return Arrays.hashCode(new Object[] {getCode(), getType(), getMessage(), getTimestamp()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Every field is followed by a comma, e.g.
        // Wperror{Code:409,Type:x,Message:m,Timestamp:0,}.
        b.append("Wperror").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        return b.append("}").toString();
    }

    private long code;
    public final long getCode() { return code; }

    public final void setCode(long v) { this.code = v; }

    /**
     * Tallenex.is matches this field case-insensitively against the type it looks for.
     */
    private String type = "";
    public final String getType() { return type; }

    public final void setType(String v) { this.type = v; }

    private String message = "";
    public final String getMessage() { return message; }

    public final void setMessage(String v) { this.message = v; }

    private long timestamp;
    public final long getTimestamp() { return timestamp; }

    public final void setTimestamp(long v) { this.timestamp = v; }
}
