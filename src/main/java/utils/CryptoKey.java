/*
 * Carries a byte-array key and nonce across the Seq boundary as a proxy whose refnum is registered
 * with Seq when constructed. The static block calls Utils.touch so that the utils package is
 * initialized first.
 */
package utils;

import go.Seq;

import java.util.Arrays;

public final class CryptoKey implements Seq.Proxy {
    static {
        Utils.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    CryptoKey(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CryptoKey() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CryptoKey)) {
            return false;
        }
        CryptoKey that = (CryptoKey)o;
        // Arrays are compared with Object.equals, that is by identity, so two keys with the same
        // bytes in different arrays are unequal.
        if (!(this.getKey() == null ? that.getKey() == null : this.getKey().equals(that.getKey())))
            return false;
        if (!(this.getNonce() == null ? that.getNonce() == null : this.getNonce().equals(that.getNonce())))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Array hashes are identity-based too, which matches equals.
        return Arrays.hashCode(new Object[] {getKey(), getNonce()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CryptoKey").append("{");
        // Appending a byte[] prints its type and identity hash, not its bytes.
        b.append("Key:").append(getKey()).append(",");
        b.append("Nonce:").append(getNonce()).append(",");
        return b.append("}").toString();
    }

    private byte[] key;
    public final byte[] getKey() { return key; }

    public final void setKey(byte[] v) { this.key = v; }

    private byte[] nonce;
    public final byte[] getNonce() { return nonce; }

    public final void setNonce(byte[] v) { this.nonce = v; }
}
