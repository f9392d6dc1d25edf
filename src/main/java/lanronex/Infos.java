/*
 * Infos is a name/value pair that lanronex Structs keep in their infos list. Struct.get looks
 * these pairs up by name, and Struct.of builds them from the strings passed to
 * createLightLanronex. equals, hashCode and toString all cover the same two strings.
 */
package lanronex;

import go.Seq;

public final class Infos implements Seq.Proxy {
	static {
		// Runs Lanronex's static initializer so the shared libraries are loaded before any native
		// method of this class is called.
		Lanronex.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Infos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Infos() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Null-safe on both fields: two nulls match, while a null and "" do not.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Infos)) {
			return false;
		}
		Infos that = (Infos)o;
		java.lang.String v0 = getName();
		java.lang.String v1 = that.getName();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		v0 = getValue();
		v1 = that.getValue();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		return true;
	}
	
	public int hashCode() {
		// Hashes name then value, in the same order that equals compares them.
		return java.util.Arrays.hashCode(new Object[] {getName(), getValue()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Infos").append("{");
		b.append("Name:").append(getName()).append(",");
		b.append("Value:").append(getValue()).append(",");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	/**
	 * Starts as "" rather than null, so Struct.get can call getName().equals on a fresh Infos.
	 */
	private java.lang.String name = "";
	public final java.lang.String getName() { return name; }
	public final void setName(java.lang.String v) { this.name = v; }
	private java.lang.String value = "";
	public final java.lang.String getValue() { return value; }
	public final void setValue(java.lang.String v) { this.value = v; }
}
