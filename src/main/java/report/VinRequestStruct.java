package report;

/**
 * Proxy for a native record of four strings and one boolean, each read through a native call.
 */
public final class VinRequestStruct implements go.Seq.Proxy
{
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Package-private: adopts an existing native handle.
	 */
	VinRequestStruct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public VinRequestStruct() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public final native String getControlKey();
	
	public final native String getControlKeyName();
	
	public final native String getCountry();
	
	public final native boolean getIsControlKey();
	
	public final native String getVin();
	
	public final native void setControlKey(String v);
	
	public final native void setControlKeyName(String v);
	
	public final native void setCountry(String v);
	
	public final native void setIsControlKey(boolean v);
	
	public final native void setVin(String v);
	
	/**
	 * All five fields take part, the boolean IsControlKey included. The first mismatch returns at
	 * once.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof VinRequestStruct)) {
			return false;
		}
		VinRequestStruct that = (VinRequestStruct)o;
		{
			String a = this.getVin();
			String b = that.getVin();
			// Two nulls are equal; null against non-null is not.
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
	
	/**
	 * Same fields and order as equals; the boolean is boxed before hashing.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] { getVin(), getIsControlKey(), getControlKey(), getControlKeyName(), getCountry() });
	}
	
	/**
	 * Prints e.g. VinRequestStruct{Vin:null,IsControlKey:false,...,Country:null,}.
	 */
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
