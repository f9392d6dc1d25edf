/*
 * Holds one name/value pair of strings, both starting as "" and changed only through their
 * setters; equals, hashCode and toString use both.
 */
package report;

public final class WebviewValue implements go.Seq.Proxy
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
	WebviewValue(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public WebviewValue() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	private String name = "";
	public final String getName() { return name; }
	
	private String value = "";
	public final String getValue() { return value; }
	
	public final void setName(String v) { this.name = v; }
	
	public final void setValue(String v) { this.value = v; }
	
	/**
	 * Equal only when name and value both match, each compared null-safely, e.g. ("a","1") against
	 * ("a","2") is false.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof WebviewValue)) {
			return false;
		}
		WebviewValue that = (WebviewValue)o;
		{
			String a = this.getName();
			String b = that.getName();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getValue();
			String b = that.getValue();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		return true;
	}
	
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] { getName(), getValue() });
	}
	
	/**
	 * A pair with name "a" and value "1" prints as WebviewValue{Name:a,Value:1,}.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("WebviewValue").append("{");
		b.append("Name:").append(getName()).append(",");
		b.append("Value:").append(getValue()).append(",");
		b.append("}");
		return b.toString();
	}
	
}
