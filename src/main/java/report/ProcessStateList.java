/*
 * Ordered list of Process entries that supports appending, counting and positional access. Its
 * equality, hash and text ignore the entries.
 */
package report;

import go.Seq;

import java.util.Arrays;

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
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ProcessStateList)) {
			return false;
		}
		ProcessStateList that = (ProcessStateList)o;
		// Any two lists are equal, whatever they hold, since no entry is compared.
		return true;
	}
	
	@Override public int hashCode() {
		// Hash of an empty array, so every list gets the same constant.
		return Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ProcessStateList").append("{");
		b.append("}");
		return b.toString();
	}
	
	/** Hidden entries of the list. */
	private final java.util.ArrayList<Process> processes = new java.util.ArrayList<>();

	/**
	 * Entries are stored as given, with no link or duplicate check.
	 */
	public void append(Process process) { processes.add(process); }
	
	public native String compareStatus();
	
	public long count() { return processes.size(); }
	
	/**
	 * The index is cast to int, and one out of range throws IndexOutOfBoundsException.
	 */
	public Process get(long index) { return processes.get((int) index); }
	
	public native long getFirstIndexNotCompared();
	
	public native void resetAll();
	
	public native String statusDropin();
	
	public native String statusDropoff();
	
	private static int __New() { return 0; }
}
