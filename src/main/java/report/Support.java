package report;

/**
 * Proxy for an object on the native side. Every accessor below is a native call, so reading a
 * field is never a plain load.
 */
public final class Support implements go.Seq.Proxy, Photo
{
	static { Report.touch(); }
	
	/**
	 * Handle naming the native object; it is fixed for the life of this proxy.
	 */
	private final int refnum;
	
	/**
	 * Registers one more go.Seq reference for this proxy, then hands the handle to the caller.
	 */
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Package-private: wraps a native object that already exists, by its handle.
	 */
	Support(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	/**
	 * Allocates a new native object and registers this proxy as tracking it.
	 */
	public Support() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	public native void addInfos(long infoId, long ctype, String value, double fheight, double fsize, double flatitude, double flongitude);
	
	public native Photo asPhoto();
	
	public native void createLink(Struct r, Part p);
	
	public native long dropoffInfosCount();
	
	public native ProcessInfos dropoffInfosGet(long idx);
	
	@Override public native String getDropinPath();
	
	public final native boolean getDropoff();
	
	@Override public native String getDropoffPath();
	
	public final native long getDropoffPictureId();
	
	public native String getDropoffPicturePath();
	
	public final native long getFieldId();
	
	public final native long getId();
	
	public native Change getLastChange();
	
	public final native String getName();
	
	public final native boolean getNoRestart();
	
	public native Part getPart();
	
	public final native long getPartId();
	
	public final native long getPictureId();
	
	public native String getPicturePath();
	
	public final native long getPosition();
	
	public native Struct getReport();
	
	public final native long getReportId();
	
	public final native boolean getRequired();
	
	public final native String getSection();
	
	public native String getTempPath();
	
	public final native long getTitleId();
	
	public final native String getType();
	
	@Override public native boolean haveDropin();
	
	@Override public native boolean haveDropoff();
	
	public native boolean haveDropoffPictureToDownload();
	
	@Override public native boolean haveDropoffState();
	
	public native boolean havePictureToDownload();
	
	public native boolean haveTemp();
	
	public native String imgType();
	
	public native void infosClean();
	
	public native long infosCount();
	
	public native ProcessInfos infosGet(long idx);
	
	public native boolean isCompleted();
	
	public native void onChange(String newval);
	
	public native void removeLink(Struct r, Part p);
	
	@Override public native void removeTemporary();
	
	public native void saveHandler(ChangeHandler h);
	
	public final native void setDropoff(boolean v);
	
	public final native void setDropoffPictureId(long v);
	
	public final native void setFieldId(long v);
	
	public final native void setId(long v);
	
	public final native void setName(String v);
	
	public final native void setNoRestart(boolean v);
	
	public final native void setPartId(long v);
	
	public final native void setPictureId(long v);
	
	public final native void setPosition(long v);
	
	public final native void setReportId(long v);
	
	public final native void setRequired(boolean v);
	
	public final native void setSection(String v);
	
	public native void setTemplateMode();
	
	public final native void setTitleId(long v);
	
	public final native void setType(String v);
	
	@Override public native String titleTr();
	
	@Override public native String uTplName();
	
	public native long uid();
	
	public native void updateByApi(Support source);
	
	@Override public native String writeImage(byte[] data) throws Exception;
	
	/**
	 * Equality is by value, not by handle: proxies for two different native objects compare equal
	 * when these fourteen fields match. Paths, infos, last change, part and report are not
	 * compared.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Support)) {
			return false;
		}
		Support that = (Support)o;
		if (this.getId() != that.getId()) { return false; }
		{
			String a = this.getName();
			String b = that.getName();
			// Two null strings count as equal; null against non-null does not.
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		if (this.getTitleId() != that.getTitleId()) { return false; }
		if (this.getRequired() != that.getRequired()) { return false; }
		if (this.getDropoff() != that.getDropoff()) { return false; }
		if (this.getPosition() != that.getPosition()) { return false; }
		{
			String a = this.getSection();
			String b = that.getSection();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getType();
			String b = that.getType();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		if (this.getNoRestart() != that.getNoRestart()) { return false; }
		if (this.getReportId() != that.getReportId()) { return false; }
		if (this.getFieldId() != that.getFieldId()) { return false; }
		if (this.getPartId() != that.getPartId()) { return false; }
		if (this.getPictureId() != that.getPictureId()) { return false; }
		if (this.getDropoffPictureId() != that.getDropoffPictureId()) { return false; }
		return true;
	}
	
	/**
	 * Hashes exactly the fields equals compares, so equal proxies hash alike. Each field costs one
	 * native read.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] { getId(), getName(), getTitleId(), getRequired(), getDropoff(), getPosition(), getSection(), getType(), getNoRestart(), getReportId(), getFieldId(), getPartId(), getPictureId(), getDropoffPictureId() });
	}
	
	/**
	 * Leaves a comma before the closing brace, e.g. Support{Id:3,...,DropoffPictureId:0,}.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Support").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("Name:").append(getName()).append(",");
		b.append("TitleId:").append(getTitleId()).append(",");
		b.append("Required:").append(getRequired()).append(",");
		b.append("Dropoff:").append(getDropoff()).append(",");
		b.append("Position:").append(getPosition()).append(",");
		b.append("Section:").append(getSection()).append(",");
		b.append("Type:").append(getType()).append(",");
		b.append("NoRestart:").append(getNoRestart()).append(",");
		b.append("ReportId:").append(getReportId()).append(",");
		b.append("FieldId:").append(getFieldId()).append(",");
		b.append("PartId:").append(getPartId()).append(",");
		b.append("PictureId:").append(getPictureId()).append(",");
		b.append("DropoffPictureId:").append(getDropoffPictureId()).append(",");
		b.append("}");
		return b.toString();
	}
	
}
