/*
 * Holds one page of team members with the find text, offset and limit that produced it and a
 * more-pages flag. Team.getList fills it from JSON, callers read members through count and get,
 * and next requests the following page with the same find and limit.
 */
package team;

import go.Seq;

public final class List implements Seq.Proxy {
	static { Team.touch(); }
	
	/**
	 * Number Seq uses to track this proxy; it is set once in a constructor and is not part of
	 * equals, hashCode or toString.
	 */
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public List() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	private static int __New() { return 0; }
	
	private String find = "";
	public final String getFind() { return find; }
	public final void setFind(String v) { this.find = v; }
	
	/**
	 * Position of this page's first member; next asks for offset plus limit, so offset 20 with
	 * limit 10 requests the page starting at 30, again 10 long.
	 */
	private long offset;
	public final long getOffset() { return offset; }
	public final void setOffset(long v) { this.offset = v; }
	
	private long limit;
	public final long getLimit() { return limit; }
	public final void setLimit(long v) { this.limit = v; }
	
	private boolean haveMore;
	public final boolean getHaveMore() { return haveMore; }
	public final void setHaveMore(boolean v) { this.haveMore = v; }
	
	public long count() { return members.size(); }

	// Held beside the fields (JSON key "members").
	private java.util.List<Struct> members = new java.util.ArrayList<>();
	
	/**
	 * The index is cast to int before the lookup, and valid indexes run from 0 to count() minus
	 * one; anything outside that makes the ArrayList throw IndexOutOfBoundsException.
	 */
	public Struct get(long i) { return members.get((int) i); }
	
	/** The page after this one. */
	public void next(ListDelegate callback) { Team.getList(find, offset + limit, limit, callback); }
	
	/**
	 * Compares only find, offset, limit and haveMore, so two pages holding different members are
	 * equal when those four match; hashCode hashes the same four, keeping the pair consistent.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof List)) {
			return false;
		}
		List that = (List)o;
		String thisFind = this.getFind();
		String thatFind = that.getFind();
		if (thisFind == null) {
			if (thatFind != null)
				return false;
		} else if (!thisFind.equals(thatFind))
			return false;
		if (this.getOffset() != that.getOffset())
			return false;
		if (this.getLimit() != that.getLimit())
			return false;
		if (this.getHaveMore() != that.getHaveMore())
			return false;
		return true;
	}
	
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getFind(), getOffset(), getLimit(), getHaveMore()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("List").append("{");
		b.append("Find:").append(getFind()).append(",");
		b.append("Offset:").append(getOffset()).append(",");
		b.append("Limit:").append(getLimit()).append(",");
		b.append("HaveMore:").append(getHaveMore()).append(",");
		return b.append("}").toString();
	}
}
