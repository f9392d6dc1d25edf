/*
 * Pairs a URL string with an enableGeoloc flag as plain properties; equals, hashCode and toString
 * cover both.
 */
package report;

public final class WebviewParameters implements go.Seq.Proxy
{
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum and registers this object for it with go.Seq.trackGoRef.
	 */
	WebviewParameters(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public WebviewParameters() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	private boolean enableGeoloc;
	public final boolean getEnableGeoloc() { return enableGeoloc; }
	
	private String url = "";
	public final String getURL() { return url; }
	
	public final void setEnableGeoloc(boolean v) { this.enableGeoloc = v; }
	
	public final void setURL(String v) { this.url = v; }
	
	/**
	 * Null-safe on url, then compares the flag; both must match.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof WebviewParameters)) {
			return false;
		}
		WebviewParameters that = (WebviewParameters)o;
		{
			String a = this.getURL();
			String b = that.getURL();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		if (this.getEnableGeoloc() != that.getEnableGeoloc()) { return false; }
		return true;
	}
	
	@Override public int hashCode() {
		// Hashes url and the flag in the order equals checks them.
		return java.util.Arrays.hashCode(new Object[] { getURL(), getEnableGeoloc() });
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("WebviewParameters").append("{");
		b.append("URL:").append(getURL()).append(",");
		b.append("EnableGeoloc:").append(getEnableGeoloc()).append(",");
		b.append("}");
		return b.toString();
	}
	
}
