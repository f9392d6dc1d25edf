package tallenex;

import go.Seq;

import java.util.Arrays;

public final class Wperrors implements Seq.Proxy {
    static {
        // Touching Tallenex loads and initializes the native package before any native call here.
        Tallenex.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an existing native object and registers its refnum with Seq.
     */
    Wperrors(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Wperrors() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Wperrors)) {
            return false;
        }
        Wperrors that = (Wperrors)o;
        // Equality and the hash cover only status and timestamp; the values from error, message
        // and row are not compared.
        if (!(this.getStatus() == that.getStatus()))
            return false;
        if (!(this.getTimestamp() == that.getTimestamp()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getStatus(), getTimestamp()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Wperrors").append("{");
        b.append("Status:").append(getStatus()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        return b.append("}").toString();
    }

    /**
     * These are plain methods run on the native object, not field getters, so they have no
     * setters.
     */
    public native String error();

    public native String message();

    public native String row();

    private long status;
    public final long getStatus() { return status; }

    public final void setStatus(long v) { this.status = v; }

    private long timestamp;
    public final long getTimestamp() { return timestamp; }

    public final void setTimestamp(long v) { this.timestamp = v; }
}
