/*
 * Describes one option a user holds: three long ids and counters, a code, a source, an on/off
 * value and a disable flag. Struct.hasOption reads the code, the on/off value and the disable flag
 * to decide whether a named option applies, so an option counts only when its code matches, its
 * value is true and disable is false. Equality and hashing cover all seven fields.
 */
package rights;

import go.Seq;

public final class Option implements Seq.Proxy {
	static { rights.Rights.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	Option(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public Option() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	private static int __New() { return 0; }

	private long id;
	public final long getId() { return id; }
	public final void setId(long v) { this.id = v; }

	private long userId;
	public final long getUserId() { return userId; }
	public final void setUserId(long v) { this.userId = v; }

	private long used;
	public final long getUsed() { return used; }
	public final void setUsed(long v) { this.used = v; }

	private String code = "";
	public final String getCode() { return code; }
	public final void setCode(String v) { this.code = v; }

	private String source = "";
	public final String getSource() { return source; }
	public final void setSource(String v) { this.source = v; }

	/**
	 * Gson reads and writes this field under the JSON key "boolean", which cannot be a Java field
	 * name because it is a keyword; the trailing underscore only keeps the field name legal.
	 */
	@com.google.gson.annotations.SerializedName("boolean")
	private boolean boolean_;
	public final boolean getBoolean() { return boolean_; }
	public final void setBoolean(boolean v) { this.boolean_ = v; }

	private boolean disable;
	public final boolean getDisable() { return disable; }
	public final void setDisable(boolean v) { this.disable = v; }

	/**
	 * Compares the longs and booleans by value and the two strings null-tolerantly, returning
	 * false at the first difference.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Option)) {
			return false;
		}
		Option that = (Option)o;
		if (this.getId() != that.getId()) {
			return false;
		}
		if (this.getUserId() != that.getUserId()) {
			return false;
		}
		if (this.getUsed() != that.getUsed()) {
			return false;
		}
		String p0 = this.getCode();
		String p1 = that.getCode();
		if (p0 == null) {
			if (p1 != null) {
				return false;
			}
		} else if (!p0.equals(p1)) {
			return false;
		}
		String p2 = this.getSource();
		String p3 = that.getSource();
		if (p2 == null) {
			if (p3 != null) {
				return false;
			}
		} else if (!p2.equals(p3)) {
			return false;
		}
		if (this.getBoolean() != that.getBoolean()) {
			return false;
		}
		if (this.getDisable() != that.getDisable()) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Boxes the three longs and two booleans into the array in the same field order equals
		// checks, so equal options give equal hashes.
		return java.util.Arrays.hashCode(new Object[] {getId(), getUserId(), getUsed(), getCode(), getSource(), getBoolean(), getDisable()});
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Option").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("UserId:").append(getUserId()).append(",");
		b.append("Used:").append(getUsed()).append(",");
		b.append("Code:").append(getCode()).append(",");
		b.append("Source:").append(getSource()).append(",");
		b.append("Boolean:").append(getBoolean()).append(",");
		b.append("Disable:").append(getDisable()).append(",");
		return b.append("}").toString();
	}

}
