/*
 * Keeps cache entries as files under a folder built from the home path and a base path, while also
 * binding a Go-side cache through Seq. Every entry key goes through file, which strips leading
 * slashes, resolves the key under that folder and rejects any key that lands outside it or on the
 * folder itself. saveSync writes through getPathWrite, which creates parent folders, and have,
 * getPath, getSync and removeSync read or drop the same files. prepareKeys, removeExpired and tar
 * are native.
 */
package sytevia;

import go.Seq;

import java.util.Arrays;

/**
 * File system cache backed by the Go side.
 */
@SuppressWarnings("all")
public final class Cache implements Seq.Proxy {
	static {
		Sytevia.touch();
	}

	private final int refnum;

	@Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }

	/**
	 * Binds the Go side first, then fixes base as the normalized folder basePath under the home
	 * path.
	 */
	public Cache(String basePath) {
		this.refnum = __NewCache(basePath);
		Seq.trackGoRef(refnum, this);
		this.base = new java.io.File(utils.Utils.getHomePath(), basePath).toPath().normalize();
	}

	/** The folder of this cache: basePath under utils.Utils.getHomePath(). */
	private java.nio.file.Path base;

	Cache(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	private static int __NewCache(String basePath) { return 0; }

	private String bucket = "";
	public final String getBucket() { return bucket; }
	public final void setBucket(String v) { this.bucket = v; }

	private String cryptoKey = "";
	public final String getCryptoKey() { return cryptoKey; }
	public final void setCryptoKey(String v) { this.cryptoKey = v; }

	/** Deletes every entry. */
	public void clean() throws Exception {
		// A missing folder means there is nothing to delete.
		if (base.toFile().exists()) {
			try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(base)) {
				// Reverse order visits children before their parents, so each folder is already
				// empty when it is deleted; base itself is kept.
				for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) all.sorted(java.util.Comparator.reverseOrder())::iterator) {
					if (!p.equals(base)) {
						java.nio.file.Files.delete(p);
					}
				}
			}
		}
	}

	public String getBasePath() { return base.toString(); }

	/** The file of entry path when it is in the cache, else "". */
	public String getPath(String path) { return have(path) ? file(path).toString() : ""; }

	/** The file where entry path is to be written (its folder is made). */
	public String getPathWrite(String path) {
		java.nio.file.Path f = file(path);
		// mkdirs creates any missing parent folders; its result is not checked.
		f.getParent().toFile().mkdirs();
		return f.toString();
	}

	/**
	 * Reads the whole entry into memory; a key outside the folder throws IllegalArgumentException,
	 * and a missing file throws an IOException.
	 */
	public byte[] getSync(String path) throws Exception { return java.nio.file.Files.readAllBytes(file(path)); }

	/**
	 * Only regular files count, so a folder under the cache is not an entry.
	 */
	public boolean have(String path) { return java.nio.file.Files.isRegularFile(file(path)); }

	public native void prepareKeys();

	public native void removeExpired();

	/**
	 * The result of delete is ignored, so removing a missing entry raises no error.
	 */
	public void removeSync(String path) { file(path).toFile().delete(); }

	/** Stores data as entry key; returns its file. */
	public String saveSync(String key, byte[] data) throws Exception {
		java.nio.file.Path f = java.nio.file.Paths.get(getPathWrite(key));
		// Data goes to a .tmp sibling first and only then replaces the entry, so this method never
		// leaves a partial write in the entry file itself.
		java.nio.file.Path tmp = java.nio.file.Paths.get(f + ".tmp");
		java.nio.file.Files.write(tmp, data);
		java.nio.file.Files.move(tmp, f, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		return f.toString();
	}

	/** The file of an entry; a key never leads out of the cache's folder. */
	private java.nio.file.Path file(String path) {
		// Example: key "/a/b" becomes base/a/b, while "../x" normalizes to a sibling of base and
		// "" to base itself, and both of those throw.
		java.nio.file.Path f = base.resolve(path.replaceAll("^/+", "")).normalize();
		if (!f.startsWith(base) || f.equals(base)) {
			throw new IllegalArgumentException("bad cache key: " + path);
		}
		return f;
	}

	public native String tar() throws Exception;

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Cache)) {
			return false;
		}
		Cache that = (Cache)o;
				// Only bucket and cryptoKey are compared; the folder and refnum take no part.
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

	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getBucket(), getCryptoKey()});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Cache").append("{");
		b.append("Bucket:").append(getBucket()).append(",");
		b.append("CryptoKey:").append(getCryptoKey()).append(",");
		return b.append("}").toString();
	}
}
