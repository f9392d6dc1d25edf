/*
 * Holds environment settings (base URL, cache URL, device, local, client ID and client secret) as
 * a Seq.Proxy bound to a Go reference number. Plain fields with getters and setters store the
 * strings, getUrl builds backend URLs from baseUrl, and getAuthURL and getCacheURL are native.
 * equals, hashCode and toString all use the same six fields.
 */
package config;

import go.Seq;

import java.util.Arrays;

// Wrapper for environment settings held on the Go side
@SuppressWarnings("all")
public final class Environment implements Seq.Proxy {
	static {
		// Calling a static method of Config forces that class's static initialization to run
		// before any Environment is used.
		Config.touch();
	}

	private final int refnum;

	@Override public final int incRefnum() {
      // Adds a Go-side reference for this proxy before handing the number out.
      Seq.incGoRef(refnum, this);
      return refnum;
    }

	/**
	 * Wraps an existing reference number instead of creating a new one.
	 */
	Environment(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public Environment() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static int __New() { return 0; }

	/**
	 * Each field starts as an empty string; the setters accept any value, null included, which
	 * equals handles.
	 */
	private String baseUrl = "";
	public final String getBaseUrl() { return baseUrl; }
	public final void setBaseUrl(String v) { this.baseUrl = v; }

	private String cacheUrl = "";
	public final String getCacheUrl() { return cacheUrl; }
	public final void setCacheUrl(String v) { this.cacheUrl = v; }

	private String device = "";
	public final String getDevice() { return device; }
	public final void setDevice(String v) { this.device = v; }

	private String local = "";
	public final String getLocal() { return local; }
	public final void setLocal(String v) { this.local = v; }

	private String clientID = "";
	public final String getClientID() { return clientID; }
	public final void setClientID(String v) { this.clientID = v; }

	private String clientSecret = "";
	public final String getClientSecret() { return clientSecret; }
	public final void setClientSecret(String v) { this.clientSecret = v; }

	public native String getAuthURL(String path);

	public native String getCacheURL(String op);

	/** The full URL of op, a path of the backend. */
	public String getUrl(String op) {
		// Trailing slashes are stripped from baseUrl, and a slash is inserted only when op lacks a
		// leading one: base "a/b//" with op "c" or "/c" gives "a/b/c" either way, while op "//c"
		// keeps its double slash.
		return baseUrl.replaceAll("/+$", "") + (op.startsWith("/") ? "" : "/") + op;
	}

	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Environment)) {
			return false;
		}
		Environment that = (Environment)o;
				String thisBaseUrl = this.getBaseUrl();
				String thatBaseUrl = that.getBaseUrl();
				// Each pair is compared null-safely: two nulls match, and null against non-null
				// differs; refnum plays no part.
				if (thisBaseUrl == null) {
					if (thatBaseUrl != null) {
						return false;
					}
				} else if (!thisBaseUrl.equals(thatBaseUrl)) {
					return false;
				}
				String thisCacheUrl = this.getCacheUrl();
				String thatCacheUrl = that.getCacheUrl();
				if (thisCacheUrl == null) {
					if (thatCacheUrl != null) {
						return false;
					}
				} else if (!thisCacheUrl.equals(thatCacheUrl)) {
					return false;
				}
				String thisDevice = this.getDevice();
				String thatDevice = that.getDevice();
				if (thisDevice == null) {
					if (thatDevice != null) {
						return false;
					}
				} else if (!thisDevice.equals(thatDevice)) {
					return false;
				}
				String thisLocal = this.getLocal();
				String thatLocal = that.getLocal();
				if (thisLocal == null) {
					if (thatLocal != null) {
						return false;
					}
				} else if (!thisLocal.equals(thatLocal)) {
					return false;
				}
				String thisClientID = this.getClientID();
				String thatClientID = that.getClientID();
				if (thisClientID == null) {
					if (thatClientID != null) {
						return false;
					}
				} else if (!thisClientID.equals(thatClientID)) {
					return false;
				}
				String thisClientSecret = this.getClientSecret();
				String thatClientSecret = that.getClientSecret();
				if (thisClientSecret == null) {
					if (thatClientSecret != null) {
						return false;
					}
				} else if (!thisClientSecret.equals(thatClientSecret)) {
					return false;
				}
				return true;
	}

	@Override public int hashCode() {
		// Hashes the same six fields that equals compares, so equal environments hash alike.
		return Arrays.hashCode(new Object[] {getBaseUrl(), getCacheUrl(), getDevice(), getLocal(), getClientID(), getClientSecret()});
	}

	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Environment").append("{");
		b.append("BaseUrl:").append(getBaseUrl()).append(",");
		b.append("CacheUrl:").append(getCacheUrl()).append(",");
		b.append("Device:").append(getDevice()).append(",");
		b.append("Local:").append(getLocal()).append(",");
		b.append("ClientID:").append(getClientID()).append(",");
		b.append("ClientSecret:").append(getClientSecret()).append(",");
		// Every field is followed by a comma, so the text ends with ",}".
		return b.append("}").toString();
	}
}
