package report;

import go.Seq;

/**
 * Handle to Go-side image metadata: pixel size as longs, position as doubles and orientation as
 * text.
 */
public final class ImageMetaData implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ImageMetaData(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ImageMetaData() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ImageMetaData)) {
			return false;
		}
		ImageMetaData that = (ImageMetaData)o;
		if (getWidth() != that.getWidth()) {
			return false;
		}
		if (getHeight() != that.getHeight()) {
			return false;
		}
		// Coordinates use exact primitive comparison with no tolerance. Doubles that differ in the
		// last bit are unequal.
		if (getLongitude() != that.getLongitude()) {
			return false;
		}
		if (getAltitude() != that.getAltitude()) {
			return false;
		}
		if (getLatitude() != that.getLatitude()) {
			return false;
		}
		// Orientation is text here and is compared with equals. Null matches only null.
		java.lang.String v0 = getOrientation();
		java.lang.String v1 = that.getOrientation();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		return true;
	}
	
	/**
	 * Hash value
	 */
	public int hashCode() {
		// Width and Height box to Long and the coordinates box to Double, so each hash follows
		// that class's hashCode.
		return java.util.Arrays.hashCode(new Object[] {getWidth(), getHeight(), getLongitude(), getAltitude(), getLatitude(), getOrientation()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ImageMetaData").append("{");
		b.append("Width:").append(getWidth()).append(",");
		b.append("Height:").append(getHeight()).append(",");
		b.append("Longitude:").append(getLongitude()).append(",");
		b.append("Altitude:").append(getAltitude()).append(",");
		b.append("Latitude:").append(getLatitude()).append(",");
		b.append("Orientation:").append(getOrientation()).append(",");
		return b.append("}").toString();
	}
	
	private static native int __New();
	
	public final native long getWidth();
	public final native void setWidth(long v);
	public final native long getHeight();
	public final native void setHeight(long v);
	public final native double getLongitude();
	public final native void setLongitude(double v);
	public final native double getAltitude();
	public final native void setAltitude(double v);
	public final native double getLatitude();
	public final native void setLatitude(double v);
	public final native java.lang.String getOrientation();
	public final native void setOrientation(java.lang.String v);
}
