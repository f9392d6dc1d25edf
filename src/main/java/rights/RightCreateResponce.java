/*
 * Carries the single yes/no answer of the can-create check: Struct.haveRightToCreate parses the
 * reply of GET /rights/me/can-create into it with Gson, then calls onHaveRightToCreate when right
 * is true and onRightPaymentNeeded otherwise.
 */
package rights;

import go.Seq;

public final class RightCreateResponce implements Seq.Proxy {
	static { rights.Rights.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	RightCreateResponce(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public RightCreateResponce() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	private static int __New() { return 0; }

	/**
	 * Defaults to false, so a reply body without a "right" key parses as payment needed.
	 */
	private boolean right;
	public final boolean getRight() { return right; }
	public final void setRight(boolean v) { this.right = v; }

	public boolean equals(Object o) {
		if (o == null || !(o instanceof RightCreateResponce)) {
			return false;
		}
		RightCreateResponce that = (RightCreateResponce)o;
		if (this.getRight() != that.getRight()) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getRight()});
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("RightCreateResponce").append("{");
		b.append("Right:").append(getRight()).append(",");
		return b.append("}").toString();
	}

}
