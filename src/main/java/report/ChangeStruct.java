/*
 * ChangeStruct carries no Java fields. equals treats every ChangeStruct as equal, and hashCode
 * returns one constant. The onChange, getLastChange and saveHandler methods it offers are all
 * native.
 */
package report;

import go.Seq;

public final class ChangeStruct implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ChangeStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ChangeStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Only the type is checked, so any two ChangeStructs are equal.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ChangeStruct)) {
			return false;
		}
		ChangeStruct that = (ChangeStruct)o;
		return true;
	}
	
	/**
	 * Hash value
	 */
	public int hashCode() {
		// Hashing an empty array gives the same value for every instance, which stays consistent
		// with equals.
		return java.util.Arrays.hashCode(new Object[] {});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ChangeStruct").append("{");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	public native void onChange(java.lang.String value);

	public native Change getLastChange();

	public native void saveHandler(ChangeHandler handler);
}
