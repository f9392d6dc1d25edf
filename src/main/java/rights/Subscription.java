/*
 * Describes one subscription of a user: an id, a platform, a trial marker, a reference, a name and
 * the owning user id, filled from the rights JSON as part of a Struct. Struct.state() reads only
 * isTrial, counting a trial subscription toward TRIAL and any other toward PREMIUM. Equality,
 * hashing and the text form cover all six fields.
 */
package rights;

import go.Seq;

public final class Subscription implements Seq.Proxy {
	static { rights.Rights.touch(); }

	private final int refnum;

	/**
	 * Adds a Seq reference for this object and returns its number unchanged.
	 */
	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	Subscription(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public Subscription() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	/**
	 * Returns 0, so every subscription made through the public constructor carries reference
	 * number 0.
	 */
	private static int __New() { return 0; }

	private long id;
	public final long getId() { return id; }
	public final void setId(long v) { this.id = v; }

	private String platform = "";
	public final String getPlatform() { return platform; }
	public final void setPlatform(String v) { this.platform = v; }

	/**
	 * Defaults to false, so a subscription whose JSON lacks the flag counts as paid in
	 * Struct.state().
	 */
	private boolean isTrial;
	public final boolean getIsTrial() { return isTrial; }
	public final void setIsTrial(boolean v) { this.isTrial = v; }

	private String reference = "";
	public final String getReference() { return reference; }
	public final void setReference(String v) { this.reference = v; }

	private String name = "";
	public final String getName() { return name; }
	public final void setName(String v) { this.name = v; }

	private long userId;
	public final long getUserId() { return userId; }
	public final void setUserId(long v) { this.userId = v; }

	/**
	 * Checks the fields in declaration order, comparing the three strings null-tolerantly, and
	 * returns false at the first mismatch.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Subscription)) {
			return false;
		}
		Subscription that = (Subscription)o;
		if (this.getId() != that.getId()) {
			return false;
		}
		String p0 = this.getPlatform();
		String p1 = that.getPlatform();
		if (p0 == null) {
			if (p1 != null) {
				return false;
			}
		} else if (!p0.equals(p1)) {
			return false;
		}
		if (this.getIsTrial() != that.getIsTrial()) {
			return false;
		}
		String p2 = this.getReference();
		String p3 = that.getReference();
		if (p2 == null) {
			if (p3 != null) {
				return false;
			}
		} else if (!p2.equals(p3)) {
			return false;
		}
		String p4 = this.getName();
		String p5 = that.getName();
		if (p4 == null) {
			if (p5 != null) {
				return false;
			}
		} else if (!p4.equals(p5)) {
			return false;
		}
		if (this.getUserId() != that.getUserId()) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getId(), getPlatform(), getIsTrial(), getReference(), getName(), getUserId()});
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Subscription").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("Platform:").append(getPlatform()).append(",");
		b.append("IsTrial:").append(getIsTrial()).append(",");
		b.append("Reference:").append(getReference()).append(",");
		b.append("Name:").append(getName()).append(",");
		b.append("UserId:").append(getUserId()).append(",");
		// The trailing comma after UserId stays in the text, e.g.
		// Subscription{Id:4,Platform:android,IsTrial:false,Reference:r,Name:n,UserId:7,}.
		return b.append("}").toString();
	}

}
