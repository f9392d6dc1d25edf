package report;

import go.Seq;

import java.util.Arrays;

/**
 * Native list of Process proxies. It exports no fields, and its contents stay on the native side.
 */
@SuppressWarnings("all")
public final class ProcessStateList implements Seq.Proxy {
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ProcessStateList(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ProcessStateList() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * With no exported fields, any two ProcessStateList instances compare equal, whatever the
	 * lists contain.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ProcessStateList)) {
			return false;
		}
		ProcessStateList that = (ProcessStateList)o;
		return true;
	}
	
	@Override public int hashCode() {
		// Hash of an empty array, the same constant for every instance, which matches equals.
		return Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ProcessStateList").append("{");
		b.append("}");
		return b.toString();
	}
	
	public native void append(Process process);
	
	public native String compareStatus();
	
	public native long count();
	
	/**
	 * Returns a new proxy that wraps the stored native object.
	 */
	public native Process get(long index);
	
	public native long getFirstIndexNotCompared();
	
	public native void resetAll();
	
	public native String statusDropin();
	
	public native String statusDropoff();
	
	private static int __New() { return 0; }
}
