/*
 * Carries a vehicle's VIN, brand and model with the owner's first name, last name and mail as
 * plain string properties. Every field starts as "" and changes only through its setter; equals,
 * hashCode and toString all use the six fields, so two instances holding the same strings are
 * equal and hash alike.
 */
package report;

public final class VinInfoStruct implements go.Seq.Proxy
{
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum and registers this object for it with go.Seq.trackGoRef.
	 */
	VinInfoStruct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	/**
	 * Takes its refnum from __New, then registers it like the package constructor.
	 */
	public VinInfoStruct() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	private String brand = "";
	public final String getBrand() { return brand; }
	
	private String firstName = "";
	public final String getFirstName() { return firstName; }
	
	private String lastName = "";
	public final String getLastName() { return lastName; }
	
	private String mail = "";
	public final String getMail() { return mail; }
	
	private String model = "";
	public final String getModel() { return model; }
	
	private String vin = "";
	public final String getVin() { return vin; }
	
	public final void setBrand(String v) { this.brand = v; }
	
	public final void setFirstName(String v) { this.firstName = v; }
	
	public final void setLastName(String v) { this.lastName = v; }
	
	public final void setMail(String v) { this.mail = v; }
	
	public final void setModel(String v) { this.model = v; }
	
	public final void setVin(String v) { this.vin = v; }
	
	/**
	 * Null-safe on every string: a null field equals only another null, e.g. vin null against ""
	 * gives false, and the first differing field ends the check.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof VinInfoStruct)) {
			return false;
		}
		VinInfoStruct that = (VinInfoStruct)o;
		{
			String a = this.getVin();
			String b = that.getVin();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getLastName();
			String b = that.getLastName();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getFirstName();
			String b = that.getFirstName();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getMail();
			String b = that.getMail();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getBrand();
			String b = that.getBrand();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getModel();
			String b = that.getModel();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Boxes the fields in the order equals checks them; Arrays.hashCode maps a null element to
		// 0, so null fields do not throw.
		return java.util.Arrays.hashCode(new Object[] { getVin(), getLastName(), getFirstName(), getMail(), getBrand(), getModel() });
	}
	
	/**
	 * Each field is followed by a comma, the last one too, so the output ends with ",}".
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("VinInfoStruct").append("{");
		b.append("Vin:").append(getVin()).append(",");
		b.append("LastName:").append(getLastName()).append(",");
		b.append("FirstName:").append(getFirstName()).append(",");
		b.append("Mail:").append(getMail()).append(",");
		b.append("Brand:").append(getBrand()).append(",");
		b.append("Model:").append(getModel()).append(",");
		b.append("}");
		return b.toString();
	}
	
}
