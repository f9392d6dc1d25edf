/*
 * Struct is one contact, with its id, userId and identifier plus a list of Infos name/value pairs.
 * email(), phoneNumber() and the other accessors read those pairs through get(). of() builds a
 * contact from alternating names and values, which is how createLightLanronex makes one on the
 * device.
 */
package lanronex;

import go.Seq;

public final class Struct implements Seq.Proxy {
	static {
		Lanronex.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Compares only id, userId and identifier. Two contacts with different infos but the same ids
	 * are therefore equal.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Struct)) {
			return false;
		}
		Struct that = (Struct)o;
		if (getId() != that.getId()) {
			return false;
		}
		if (getUserId() != that.getUserId()) {
			return false;
		}
		java.lang.String v0 = getIdentifier();
		java.lang.String v1 = that.getIdentifier();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		return true;
	}
	
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getId(), getUserId(), getIdentifier()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Struct").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("UserId:").append(getUserId()).append(",");
		b.append("Identifier:").append(getIdentifier()).append(",");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	private long id;
	public final long getId() { return id; }
	public final void setId(long v) { this.id = v; }
	private long userId;
	public final long getUserId() { return userId; }
	public final void setUserId(long v) { this.userId = v; }
	private java.lang.String identifier = "";
	public final java.lang.String getIdentifier() { return identifier; }
	public final void setIdentifier(java.lang.String v) { this.identifier = v; }
	/**
	 * These keys match the names createLightLanronex writes, so a contact it builds answers
	 * email() and phoneNumber().
	 */
	public java.lang.String email() { return get("email"); }
	public java.lang.String phoneNumber() { return get("phoneNumber"); }
	public java.lang.String firstName() { return get("firstName"); }
	public java.lang.String lastName() { return get("lastName"); }
	public java.lang.String company() { return get("company"); }
	/** The value of the contact's property propName (its infos); "" when it has none. */
	public java.lang.String get(java.lang.String propName) {
		// A linear scan in which the first pair with a matching name wins when a name repeats.
		for (Infos info : infos) {
			if (info.getName().equals(propName)) {
				return info.getValue() == null ? "" : info.getValue();
			}
		}
		return "";
	}

	// Held beside the fields (JSON key "infos": [{"name","value"}]).
	private java.util.List<Infos> infos = new java.util.ArrayList<>();

	/** A contact of the given name/value pairs. */
	static Struct of(java.lang.String[] pairs) {
		Struct s = new Struct();
		for (int i = 0; i < pairs.length; i += 2) {
			Infos info = new Infos();
			info.setName(pairs[i]);
			// A null value is stored as "", so get() never returns null for a pair built here.
			info.setValue(pairs[i + 1] == null ? "" : pairs[i + 1]);
			s.infos.add(info);
		}
		return s;
	}
}
