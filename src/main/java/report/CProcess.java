/*
 * CProcess is a plain record of seven fields: id, name, title, cachedId, number, categoryId and
 * orientation. Each field has a getter and a setter. equals, hashCode and toString all cover the
 * same seven fields in the same order. A CProcess is created with refnum 0, and incRefnum passes
 * that number to Seq.
 */
package report;

import go.Seq;

public final class CProcess implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	CProcess(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public CProcess() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Longs are compared with != and the two strings null-safely, so a null name differs from "".
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof CProcess)) {
			return false;
		}
		CProcess that = (CProcess)o;
		if (getId() != that.getId()) {
			return false;
		}
		java.lang.String v0 = getName();
		java.lang.String v1 = that.getName();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		if (getTitle() != that.getTitle()) {
			return false;
		}
		if (getCachedId() != that.getCachedId()) {
			return false;
		}
		if (getNumber() != that.getNumber()) {
			return false;
		}
		if (getCategoryId() != that.getCategoryId()) {
			return false;
		}
		v0 = getOrientation();
		v1 = that.getOrientation();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		return true;
	}
	
	/**
	 * Hash value
	 */
	public int hashCode() {
		// Hashes the seven fields in equals' order, so objects that equals matches hash over the
		// same values.
		return java.util.Arrays.hashCode(new Object[] {getId(), getName(), getTitle(), getCachedId(), getNumber(), getCategoryId(), getOrientation()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("CProcess").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("Name:").append(getName()).append(",");
		b.append("Title:").append(getTitle()).append(",");
		b.append("CachedId:").append(getCachedId()).append(",");
		b.append("Number:").append(getNumber()).append(",");
		b.append("CategoryId:").append(getCategoryId()).append(",");
		b.append("Orientation:").append(getOrientation()).append(",");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	private long id;
	public final long getId() { return id; }

	public final void setId(long v) { this.id = v; }

	/**
	 * Defaults to "" rather than null, as does orientation, so equals and toString see empty
	 * strings on a fresh object.
	 */
	private java.lang.String name = "";
	public final java.lang.String getName() { return name; }

	public final void setName(java.lang.String v) { this.name = v; }

	/**
	 * title is a long, not text, and equals compares it as a number.
	 */
	private long title;
	public final long getTitle() { return title; }

	public final void setTitle(long v) { this.title = v; }

	private long cachedId;
	public final long getCachedId() { return cachedId; }

	public final void setCachedId(long v) { this.cachedId = v; }

	private long number;
	public final long getNumber() { return number; }

	public final void setNumber(long v) { this.number = v; }

	private long categoryId;
	public final long getCategoryId() { return categoryId; }

	public final void setCategoryId(long v) { this.categoryId = v; }

	private java.lang.String orientation = "";
	public final java.lang.String getOrientation() { return orientation; }

	public final void setOrientation(java.lang.String v) { this.orientation = v; }
}
