/*
 * IdentifierItems is a value/name string pair with a getter and setter for each. equals, hashCode
 * and toString cover both strings, with value first.
 */
package report;

import go.Seq;

public final class IdentifierItems implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	IdentifierItems(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public IdentifierItems() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Compares value and then name, each null-safely, so a null and "" are not equal.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof IdentifierItems)) {
			return false;
		}
		IdentifierItems that = (IdentifierItems)o;
		java.lang.String v0 = getValue();
		java.lang.String v1 = that.getValue();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		v0 = getName();
		v1 = that.getName();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		return true;
	}
	
	/**
	 * Hash value
	 */
	public int hashCode() {
		// Hashes value then name, matching the order in equals.
		return java.util.Arrays.hashCode(new Object[] {getValue(), getName()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("IdentifierItems").append("{");
		b.append("Value:").append(getValue()).append(",");
		b.append("Name:").append(getName()).append(",");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	/**
	 * Defaults to "", like name, so a fresh instance prints and compares with empty strings.
	 */
	private java.lang.String value = "";
	public final java.lang.String getValue() { return value; }
	public final void setValue(java.lang.String v) { this.value = v; }
	private java.lang.String name = "";
	public final java.lang.String getName() { return name; }
	public final void setName(java.lang.String v) { this.name = v; }
}
