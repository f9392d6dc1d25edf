/*
 * ImageMetaData records a picture's width and height, its position as longitude, altitude and
 * latitude, and its orientation. Each field has a plain getter and setter. equals, hashCode and
 * toString all cover the six fields in the same order. The size fields are longs, the position
 * fields doubles, and orientation is a string that defaults to "".
 */
package report;

import go.Seq;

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
	
	/**
	 * The doubles are compared with !=, which is exact. For example, a latitude of 48.1 and one of
	 * 48.1000001 make two objects unequal.
	 */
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
		if (getLongitude() != that.getLongitude()) {
			return false;
		}
		if (getAltitude() != that.getAltitude()) {
			return false;
		}
		if (getLatitude() != that.getLatitude()) {
			return false;
		}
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
		// Arrays.hashCode boxes each double and uses its Double.hashCode, which works from the
		// exact bit pattern of the value.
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
	
	private static int __New() { return 0; }
	
	/**
	 * Pixel size is kept as a long and starts at 0 until a setter runs.
	 */
	private long width;
	public final long getWidth() { return width; }
	public final void setWidth(long v) { this.width = v; }
	private long height;
	public final long getHeight() { return height; }
	public final void setHeight(long v) { this.height = v; }
	/**
	 * Stored as a double, like altitude and latitude, and 0.0 until it is set.
	 */
	private double longitude;
	public final double getLongitude() { return longitude; }
	public final void setLongitude(double v) { this.longitude = v; }
	private double altitude;
	public final double getAltitude() { return altitude; }
	public final void setAltitude(double v) { this.altitude = v; }
	private double latitude;
	public final double getLatitude() { return latitude; }
	public final void setLatitude(double v) { this.latitude = v; }
	/**
	 * Starts as "", so equals compares empty strings on a fresh object rather than dealing with
	 * null.
	 */
	private java.lang.String orientation = "";
	public final java.lang.String getOrientation() { return orientation; }
	public final void setOrientation(java.lang.String v) { this.orientation = v; }
}
