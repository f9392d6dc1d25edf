/*
 * Carries a grant token, a numeric id and a web view URL as mutable fields, with equality, hashing
 * and a printed form worked out from those three alone.
 */
package user;

import go.Seq;

public final class GrantTokenStruct implements Seq.Proxy {
    private final int refnum;

    static { User.touch(); }

    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Package-private constructor that adopts the refnum given by its caller instead of taking one
     * from __New, and registers it with Seq.trackGoRef.
     */
    GrantTokenStruct(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

    public GrantTokenStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private String grantToken = "";
    public final String getGrantToken() { return grantToken; }
    public final void setGrantToken(String v) { this.grantToken = v; }

    private long id;
    public final long getId() { return id; }
    public final void setId(long v) { this.id = v; }

    private String webviewURL = "";
    public final String getWebviewURL() { return webviewURL; }
    public final void setWebviewURL(String v) { this.webviewURL = v; }

    /**
     * The id is compared as a primitive and the two strings null-safely, so an instance whose URL
     * was set to null equals another only if that one's URL is null too; refnum is ignored.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GrantTokenStruct)) {
            return false;
        }
        GrantTokenStruct that = (GrantTokenStruct)o;
        { String a = this.getGrantToken(), b = that.getGrantToken(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { long a = this.getId(), b = that.getId(); if (a != b) { return false; } }
        { String a = this.getWebviewURL(), b = that.getWebviewURL(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        return true;
    }

    @Override public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal instances always
        // land on equal hashes.
        return java.util.Arrays.hashCode(new Object[] {getGrantToken(), getId(), getWebviewURL()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GrantTokenStruct").append("{");
        b.append("GrantToken:").append(getGrantToken()).append(",");
        b.append("Id:").append(getId()).append(",");
        b.append("WebviewURL:").append(getWebviewURL()).append(",");
        // Each of the three fields, the last one included, is followed by a comma before the
        // closing brace.
        return b.append("}").toString();
    }
}
