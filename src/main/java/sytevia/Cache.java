package sytevia;

import go.Seq;

import java.util.Arrays;

/**
 * File system cache backed by the Go side.
 */
@SuppressWarnings("all")
public final class Cache implements Seq.Proxy {
	static {
		// Touching the package class first loads its native library before any native call.
		Sytevia.touch();
	}

	private final int refnum;

	@Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

	/**
	 * The Go side creates the cache under basePath; the Java object only keeps its reference
	 * number.
	 */
	public Cache(String basePath) {
		this.refnum = __NewCache(basePath);
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Wraps a Go object already created, keeping it tracked.
	 */
	Cache(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	private static native int __NewCache(String basePath);

	private String bucket = "";
	public final String getBucket() { return bucket; }
	public final void setBucket(String v) { this.bucket = v; }

	private String cryptoKey = "";
	public final String getCryptoKey() { return cryptoKey; }
	public final void setCryptoKey(String v) { this.cryptoKey = v; }

	public native void clean() throws Exception;

	public native String getBasePath();

	public native String getPath(String path);

	public native String getPathWrite(String path);

	public native byte[] getSync(String path) throws Exception;

	public native boolean have(String path);

	public native void prepareKeys();

	public native void removeExpired();

	public native void removeSync(String path);

	public native String saveSync(String sha256, byte[] path) throws Exception;

	public native String tar() throws Exception;

	/**
	 * Equality uses only bucket and crypto key; the base path is not compared.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Cache)) {
			return false;
		}
		Cache that = (Cache)o;
				String thisBucket = this.getBucket();
				String thatBucket = that.getBucket();
				if (thisBucket == null) {
					if (thatBucket != null) {
						return false;
					}
				} else if (!thisBucket.equals(thatBucket)) {
					return false;
				}
				String thisCryptoKey = this.getCryptoKey();
				String thatCryptoKey = that.getCryptoKey();
				if (thisCryptoKey == null) {
					if (thatCryptoKey != null) {
						return false;
					}
				} else if (!thisCryptoKey.equals(thatCryptoKey)) {
					return false;
				}
				return true;
	}

	/**
	 * Hashes the same two fields as equals.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getBucket(), getCryptoKey()});
	}

	/**
	 * The output includes the crypto key.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Cache").append("{");
		b.append("Bucket:").append(getBucket()).append(",");
		b.append("CryptoKey:").append(getCryptoKey()).append(",");
		return b.append("}").toString();
	}
}
