package report;

import go.Seq;

/**
 * No stored fields are exposed here. time and value are native methods and take no part in
 * equality.
 */
public final class Change implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Change(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Change() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Any two Change objects compare equal. hashCode is always 1, the hash of an empty array.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Change)) {
			return false;
		}
		Change that = (Change)o;
		return true;
	}
	
	/**
	 * Hash value
	 */
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Change").append("{");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	/**
	 * returns the time of the change
	 */
	public long time() { return time; }
	
	/** When (milliseconds) and what changed; set by the element that changed. */
	private long time;
	private java.lang.String value = "";
	
	static Change of(java.lang.String value) {
		Change c = new Change();
		c.time = System.currentTimeMillis();
		c.value = value;
		return c;
	}

	/**
	 * returns the value changed as a string
	 */
	public java.lang.String value() { return value; }
}
