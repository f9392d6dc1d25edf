/*
 * Represents one team member with an id, first and last name, e-mail and cell number, and removes
 * that member from the team through an HTTP DELETE. Instances are read inside a List page or built
 * empty and filled with setters. Equality and hashing cover the five data fields, while refnum
 * ties the object to Seq's reference tracking.
 */
package team;

import go.Seq;

public final class Struct implements Seq.Proxy {
	static { Team.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps a refnum that already exists and registers this object with Seq; the public
	 * constructor does the same with the value __New returns.
	 */
	Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Struct() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	private static int __New() { return 0; }
	
	/**
	 * Builds the removal path, so id 42 sends DELETE to /team/42.
	 */
	private long id;
	public final long getId() { return id; }
	public final void setId(long v) { this.id = v; }
	
	private String firstName = "";
	public final String getFirstName() { return firstName; }
	public final void setFirstName(String v) { this.firstName = v; }
	
	private String lastName = "";
	public final String getLastName() { return lastName; }
	public final void setLastName(String v) { this.lastName = v; }
	
	private String email = "";
	public final String getEmail() { return email; }
	public final void setEmail(String v) { this.email = v; }
	
	private String cell = "";
	public final String getCell() { return cell; }
	public final void setCell(String v) { this.cell = v; }
	
	public native String fullName();
	
	/** Removes this member from the user's team. */
	public void remove(Delegate callback) {
		// The request and the success callback run together inside rn.Http.async, so onTeamSuccess
		// is reached only after rn.Http.call returns without throwing; callback::onTeamError is
		// handed to rn.Http.async as the second argument.
		rn.Http.async(() -> {
			rn.Http.call("DELETE", "/team/" + id, null);
			callback.onTeamSuccess();
		}, callback::onTeamError);
	}
	
	/**
	 * Checks id first, then each string field, where null counts as equal only to null; hashCode
	 * covers the same five fields in the same order.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Struct)) {
			return false;
		}
		Struct that = (Struct)o;
		if (this.getId() != that.getId())
			return false;
		String thisFirstName = this.getFirstName();
		String thatFirstName = that.getFirstName();
		if (thisFirstName == null) {
			if (thatFirstName != null)
				return false;
		} else if (!thisFirstName.equals(thatFirstName))
			return false;
		String thisLastName = this.getLastName();
		String thatLastName = that.getLastName();
		if (thisLastName == null) {
			if (thatLastName != null)
				return false;
		} else if (!thisLastName.equals(thatLastName))
			return false;
		String thisEmail = this.getEmail();
		String thatEmail = that.getEmail();
		if (thisEmail == null) {
			if (thatEmail != null)
				return false;
		} else if (!thisEmail.equals(thatEmail))
			return false;
		String thisCell = this.getCell();
		String thatCell = that.getCell();
		if (thisCell == null) {
			if (thatCell != null)
				return false;
		} else if (!thisCell.equals(thatCell))
			return false;
		return true;
	}
	
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getId(), getFirstName(), getLastName(), getEmail(), getCell()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Struct").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("FirstName:").append(getFirstName()).append(",");
		b.append("LastName:").append(getLastName()).append(",");
		b.append("Email:").append(getEmail()).append(",");
		b.append("Cell:").append(getCell()).append(",");
		return b.append("}").toString();
	}
}
