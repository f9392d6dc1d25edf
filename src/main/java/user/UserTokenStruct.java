/*
 * Holds the access, refresh and ID tokens of a session as mutable strings, with equality, hashing
 * and a printed form worked out from those three. User keeps one as the session's tokens and
 * copies its access token onto the current user in User.store and User.reloadFormCache. A new
 * empty instance is what User.logout installs and what reloadFormCache falls back to when nothing
 * readable is stored.
 */
package user;

import go.Seq;

public final class UserTokenStruct implements Seq.Proxy {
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
    UserTokenStruct(int ref) { this.refnum = ref; Seq.trackGoRef(refnum, this); }

    public UserTokenStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    /**
     * Starts empty, so a default instance makes the user it is copied onto read as logged out
     * through Struct.isLogged.
     */
    private String accessToken = "";
    public final String getAccessToken() { return accessToken; }
    public final void setAccessToken(String v) { this.accessToken = v; }

    private String refreshToken = "";
    public final String getRefreshToken() { return refreshToken; }
    public final void setRefreshToken(String v) { this.refreshToken = v; }

    private String idToken = "";
    public final String getIDToken() { return idToken; }
    public final void setIDToken(String v) { this.idToken = v; }

    /**
     * Compares the three tokens null-safely in order and ignores refnum, so two new instances
     * compare equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof UserTokenStruct)) {
            return false;
        }
        UserTokenStruct that = (UserTokenStruct)o;
        { String a = this.getAccessToken(), b = that.getAccessToken(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getRefreshToken(), b = that.getRefreshToken(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        { String a = this.getIDToken(), b = that.getIDToken(); if (a == null ? b != null : !a.equals(b)) { return false; } }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same three tokens that equals compares, so equal token sets hash alike.
        return java.util.Arrays.hashCode(new Object[] {getAccessToken(), getRefreshToken(), getIDToken()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("UserTokenStruct").append("{");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("RefreshToken:").append(getRefreshToken()).append(",");
        b.append("IDToken:").append(getIDToken()).append(",");
        // Each token is printed after its label and followed by a comma, the last one included.
        return b.append("}").toString();
    }
}
