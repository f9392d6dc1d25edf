/*
 * Holds the input for a VIN request: the VIN, the country, and a control key with its name,
 * alongside an isControlKey flag. All fields are plain properties with no checks; equals, hashCode
 * and toString each cover the five fields.
 */
package report;

public final class VinRequestStruct implements go.Seq.Proxy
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
	VinRequestStruct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	/**
	 * Takes its refnum from __New, then registers it like the package constructor.
	 */
	public VinRequestStruct() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	private String controlKey = "";
	public final String getControlKey() { return controlKey; }
	
	private String controlKeyName = "";
	public final String getControlKeyName() { return controlKeyName; }
	
	private String country = "";
	public final String getCountry() { return country; }
	
	private boolean isControlKey;
	public final boolean getIsControlKey() { return isControlKey; }
	
	private String vin = "";
	public final String getVin() { return vin; }
	
	public final void setControlKey(String v) { this.controlKey = v; }
	
	public final void setControlKeyName(String v) { this.controlKeyName = v; }
	
	public final void setCountry(String v) { this.country = v; }
	
	public final void setIsControlKey(boolean v) { this.isControlKey = v; }
	
	public final void setVin(String v) { this.vin = v; }
	
	/**
	 * Compares the key strings even when isControlKey is false, so two requests that differ only
	 * in an unused control key are unequal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof VinRequestStruct)) {
			return false;
		}
		VinRequestStruct that = (VinRequestStruct)o;
		{
			String a = this.getVin();
			String b = that.getVin();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		if (this.getIsControlKey() != that.getIsControlKey()) { return false; }
		{
			String a = this.getControlKey();
			String b = that.getControlKey();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getControlKeyName();
			String b = that.getControlKeyName();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getCountry();
			String b = that.getCountry();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Uses the five fields in the order equals checks them, keeping equal objects' hashes
		// equal.
		return java.util.Arrays.hashCode(new Object[] { getVin(), getIsControlKey(), getControlKey(), getControlKeyName(), getCountry() });
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("VinRequestStruct").append("{");
		b.append("Vin:").append(getVin()).append(",");
		b.append("IsControlKey:").append(getIsControlKey()).append(",");
		b.append("ControlKey:").append(getControlKey()).append(",");
		b.append("ControlKeyName:").append(getControlKeyName()).append(",");
		b.append("Country:").append(getCountry()).append(",");
		b.append("}");
		return b.toString();
	}
	
}
