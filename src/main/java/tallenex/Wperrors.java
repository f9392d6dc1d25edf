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
    public String error() {
        String m = message();
        return m.isEmpty() ? "error " + status : m;
    }

    /** The messages of the errors, joined; "" when there are none. */
    public String message() {
        StringBuilder b = new StringBuilder();
        for (Wperror e : errors()) {
            if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                b.append(b.length() == 0 ? "" : ", ").append(e.getMessage());
            }
        }
        return b.toString();
    }

    /** The body the errors were read from. */
    public String row() { return row; }

    /** The errors listed in the body (JSON key "errors"). */
    public java.util.List<Wperror> errors() {
        return errors == null ? java.util.Collections.<Wperror>emptyList() : errors;
    }

    private java.util.List<Wperror> errors = new java.util.ArrayList<>();

    private transient String row = "";

    /**
     * Reads a backend error body ({"status":…,"timestamp":…,"errors":[{"code","type","message",
     * "timestamp"}]}); a body that is no such JSON leaves the list empty. status is the HTTP status.
     */
    static Wperrors parse(long status, byte[] body) {
        String text = body == null ? "" : new String(body, java.nio.charset.StandardCharsets.UTF_8);
        Wperrors w = null;
        try {
            w = wprv.Json.GSON.fromJson(text, Wperrors.class);
        } catch (RuntimeException e) {
            // not an error record: keep the text as the row only
        }
        if (w == null) {
            w = new Wperrors();
        }
        if (status != 0) {
            w.setStatus(status);
        }
        w.row = text;
        return w;
    }

    private long status;
    public final long getStatus() { return status; }

    public final void setStatus(long v) { this.status = v; }

    private long timestamp;
    public final long getTimestamp() { return timestamp; }

    public final void setTimestamp(long v) { this.timestamp = v; }
}
