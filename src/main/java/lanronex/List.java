/*
 * List is one page of a contact search: the find text, the offset and limit of the page, whether
 * more results exist, and the contacts found. count() and get() read the contacts list by
 * position. next() is native and reports through a ListDelegate.
 */
package lanronex;

import go.Seq;

public final class List implements Seq.Proxy {
	static {
		Lanronex.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Compares only find, offset, limit and haveMore, so two pages with different contacts but the
	 * same query are equal.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof List)) {
			return false;
		}
		List that = (List)o;
		java.lang.String v0 = getFind();
		java.lang.String v1 = that.getFind();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		if (getOffset() != that.getOffset()) {
			return false;
		}
		if (getLimit() != that.getLimit()) {
			return false;
		}
		if (getHaveMore() != that.getHaveMore()) {
			return false;
		}
		return true;
	}
	
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getFind(), getOffset(), getLimit(), getHaveMore()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("List").append("{");
		b.append("Find:").append(getFind()).append(",");
		b.append("Offset:").append(getOffset()).append(",");
		b.append("Limit:").append(getLimit()).append(",");
		b.append("HaveMore:").append(getHaveMore()).append(",");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	private java.lang.String find = "";
	public final java.lang.String getFind() { return find; }
	public final void setFind(java.lang.String v) { this.find = v; }
	private long offset;
	public final long getOffset() { return offset; }
	public final void setOffset(long v) { this.offset = v; }
	private long limit;
	public final long getLimit() { return limit; }
	public final void setLimit(long v) { this.limit = v; }
	private boolean haveMore;
	public final boolean getHaveMore() { return haveMore; }
	public final void setHaveMore(boolean v) { this.haveMore = v; }
	/**
	 * Returns the number of contacts actually held, which can be below limit on the last page.
	 */
	public long count() { return contacts.size(); }

	// Held beside the fields (JSON key "contacts").
	private java.util.List<Struct> contacts = new java.util.ArrayList<>();
	/**
	 * idx is cast to int before the lookup. An index past the end throws, for example get(2) with
	 * two contacts.
	 */
	public Struct get(long idx) { return contacts.get((int) idx); }
	public native void next(ListDelegate delegate);
}
