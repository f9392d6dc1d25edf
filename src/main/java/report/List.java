/*
 * Carries one page of reports together with the query that produced it: the state and find
 * filters, offset, limit, and haveMore. get and count read the page by index.
 */
package report;

import androidx.annotation.NonNull;

import go.Seq;

import java.util.Arrays;

/** List Type used to get reports based on offset */
public final class List implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, List.this);
		return refnum;
	}
	
	List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	private java.lang.String state = "";
	@NonNull
	public final java.lang.String getState() { return state; }
	public final void setState(@NonNull java.lang.String state) { this.state = state; }
	
	private java.lang.String find = "";
	@NonNull
	public final java.lang.String getFind() { return find; }
	public final void setFind(@NonNull java.lang.String find) { this.find = find; }
	
	private long offset;
	public final long getOffset() { return offset; }
	public final void setOffset(long offset) { this.offset = offset; }
	
	private long limit;
	public final long getLimit() { return limit; }
	public final void setLimit(long limit) { this.limit = limit; }
	
	private boolean haveMore;
	public final boolean getHaveMore() { return haveMore; }
	public final void setHaveMore(boolean moreOffset) { this.haveMore = moreOffset; }
	
	/** Hidden page of report summaries (JSON key "reports"). */
	private java.util.ArrayList<report.Struct> reports = new java.util.ArrayList<>();

	/**
	 * Casts the index to int; an index outside 0 to count()-1 throws from ArrayList.get.
	 */
	public report.Struct get(long index) { return reports.get((int) index); }
	/**
	 * A null list, such as one left by a JSON null for reports, counts as zero.
	 */
	public long          count() { return reports == null ? 0 : reports.size(); }

	/** Sets the back-links of the reports after JSON parsing. */
	void link() {
		// Restores an empty list first, so the loop, get and count never meet null.
		if (reports == null) reports = new java.util.ArrayList<>();
		for (report.Struct r : reports) r.link();
	}
	public native void          next(@NonNull ListDelegate nextStep);
	
	/**
	 * Compares only the query and paging fields. Two pages with different reports but the same
	 * state, find, offset, limit and haveMore are equal, and hashCode uses the same five fields.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof List)) {
			return false;
		}
		List that = (List)o;
		java.lang.String thisState = getState();
		java.lang.String thatState = that.getState();
		if (thisState == null) {
			if (thatState != null) {
				return false;
			}
		} else if (!thisState.equals(thatState)) {
			return false;
		}
		java.lang.String thisFind = getFind();
		java.lang.String thatFind = that.getFind();
		if (thisFind == null) {
			if (thatFind != null) {
				return false;
			}
		} else if (!thisFind.equals(thatFind)) {
			return false;
		}
		if (getOffset() != that.getOffset()) {
			return false;
		}
		if (getLimit() != that.getLimit()) {
			return false;
		}
		return getHaveMore() == that.getHaveMore();
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getState(), getFind(), getOffset(), getLimit(), getHaveMore()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("List").append("{");
		b.append("State:").append(getState()).append(",");
		b.append("Find:").append(getFind()).append(",");
		b.append("Offset:").append(getOffset()).append(",");
		b.append("Limit:").append(getLimit()).append(",");
		b.append("HaveMore:").append(getHaveMore()).append(",");
		return b.append("}").toString();
	}
	
}
