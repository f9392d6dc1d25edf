/*
 * Holds one picture slot of a report part, with a picture for the drop-in phase and one for the
 * drop-off phase, and answers whether the slot is filled. Every phase-dependent method asks the
 * linked Part through inDropoff: writeImage, removeTemporary and infosClean act on the drop-off
 * fields when it says so and on the drop-in fields otherwise. Until link sets the transient part,
 * inDropoff is false and getReport is null, so everything acts on drop-in. A picture counts as
 * present when a local path exists, when the remote key gives a path, or when a picture id is set.
 */
package report;

public final class Support implements go.Seq.Proxy, Photo
{
	static { Report.touch(); }
	
	/**
	 * Final reference number under which go.Seq tracks this object, so incRefnum always hands out
	 * the same value.
	 */
	private final int refnum;
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum from package code and registers this object for it with
	 * go.Seq.trackGoRef.
	 */
	Support(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	/**
	 * Takes its refnum from __New, then registers it the same way as the package constructor.
	 */
	public Support() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }

	// Hidden state (JSON keys = these names): pictures taken here, keys of downloaded ones,
	// annotation infos, link to the part, last change.
	private String picturePath = "";
	private String dropoffPicturePath = "";
	private String pictureKey = "";
	private String dropoffPictureKey = "";
	/**
	 * Annotation entries for drop-in; dropoffInfos holds those for drop-off, and infosClean picks
	 * between the two by phase.
	 */
	private java.util.ArrayList<ProcessInfos> infos = new java.util.ArrayList<>();
	private java.util.ArrayList<ProcessInfos> dropoffInfos = new java.util.ArrayList<>();
	/**
	 * Not serialized: part stays null after the object is rebuilt until link runs, and lastChange
	 * stays null until writeImage or removeTemporary sets it.
	 */
	private transient Part part;
	private transient Change lastChange;

	/**
	 * Attaches the owning part and puts back empty lists where infos or dropoffInfos are null, so
	 * infosClean can clear them without a null check; a second call simply replaces the part.
	 */
	void link(Part p) {
		part = p;
		if (infos == null) infos = new java.util.ArrayList<>();
		if (dropoffInfos == null) dropoffInfos = new java.util.ArrayList<>();
	}

	/**
	 * False without a linked part, which sends every phase-dependent method to the drop-in fields.
	 */
	private boolean inDropoff() { return part != null && part.inDropoff(); }

	/**
	 * Appends the non-empty local paths to l, drop-in first and then drop-off; with both empty, l
	 * is left unchanged.
	 */
	void localPictures(java.util.List<String> l) {
		if (!picturePath.isEmpty()) l.add(picturePath);
		if (!dropoffPicturePath.isEmpty()) l.add(dropoffPicturePath);
	}

	void remoteKeys(java.util.List<String> l) {
		// Same rule as localPictures, e.g. pictureKey "" and dropoffPictureKey "k2" appends only
		// "k2".
		for (String k : new String[] {pictureKey, dropoffPictureKey}) if (!k.isEmpty()) l.add(k);
	}
	
	public native void addInfos(long infoId, long ctype, String value, double fheight, double fsize, double flatitude, double flongitude);
	
	public native Photo asPhoto();
	
	public native void createLink(Struct r, Part p);
	
	public native long dropoffInfosCount();
	
	public native ProcessInfos dropoffInfosGet(long idx);
	
	/**
	 * Prefers the local path and falls back to Report.keyPath of the remote key only when that
	 * path is empty, so a freshly written picture wins over a downloaded one.
	 */
	@Override public String getDropinPath() { return picturePath.isEmpty() ? Report.keyPath(pictureKey) : picturePath; }
	
	private boolean dropoff;
	public final boolean getDropoff() { return dropoff; }
	
	@Override public String getDropoffPath() { return dropoffPicturePath.isEmpty() ? Report.keyPath(dropoffPictureKey) : dropoffPicturePath; }
	
	private long dropoffPictureId;
	public final long getDropoffPictureId() { return dropoffPictureId; }
	
	public String getDropoffPicturePath() { return getDropoffPath(); }
	
	private long fieldId;
	public final long getFieldId() { return fieldId; }
	
	private long id;
	public final long getId() { return id; }
	
	public Change getLastChange() { return lastChange; }
	
	private String name = "";
	public final String getName() { return name; }
	
	private boolean noRestart;
	public final boolean getNoRestart() { return noRestart; }
	
	public Part getPart() { return part; }
	
	private long partId;
	public final long getPartId() { return partId; }
	
	private long pictureId;
	public final long getPictureId() { return pictureId; }
	
	public native String getPicturePath();
	
	private long position;
	public final long getPosition() { return position; }
	
	public Struct getReport() { return part == null ? null : part.getReport(); }
	
	private long reportId;
	public final long getReportId() { return reportId; }
	
	private boolean required;
	public final boolean getRequired() { return required; }
	
	private String section = "";
	public final String getSection() { return section; }
	
	public native String getTempPath();
	
	private long titleId;
	public final long getTitleId() { return titleId; }
	
	private String type = "";
	public final String getType() { return type; }
	
	/**
	 * True when a path is available or a picture id is set, e.g. an empty path with pictureId 42
	 * still gives true; haveDropoff applies the same rule to the drop-off fields.
	 */
	@Override public boolean haveDropin() { return !getDropinPath().isEmpty() || pictureId != 0; }
	
	@Override public boolean haveDropoff() { return !getDropoffPath().isEmpty() || dropoffPictureId != 0; }
	
	public native boolean haveDropoffPictureToDownload();
	
	@Override public native boolean haveDropoffState();
	
	public native boolean havePictureToDownload();
	
	public native boolean haveTemp();
	
	public native String imgType();
	
	/**
	 * Clears only the current phase's list; the other phase's annotations stay.
	 */
	public void infosClean() { (inDropoff() ? dropoffInfos : infos).clear(); }
	
	public native long infosCount();
	
	public native ProcessInfos infosGet(long idx);
	
	/**
	 * Returns true without looking at pictures when the slot is not required, the report is
	 * history, or the report is in drop-off while this slot is not a drop-off slot. Otherwise the
	 * phase decides, e.g. required, part in drop-off, no drop-off path and dropoffPictureId 0
	 * gives false even if a drop-in picture exists.
	 */
	public boolean isCompleted() {
		Struct r = getReport();
		if (!required || (r != null && (r.isHistory() || (r.isDropoff() && !dropoff)))) {
			return true;
		}
		return inDropoff() ? haveDropoff() : haveDropin();
	}
	
	public native void onChange(String newval);
	
	public native void removeLink(Struct r, Part p);
	
	/**
	 * Deletes the current phase's local picture and empties its path, so the path getters fall
	 * back to the remote key; lastChange then records an empty value.
	 */
	@Override public void removeTemporary() {
		if (inDropoff()) {
			Report.deletePicture(dropoffPicturePath);
			dropoffPicturePath = "";
		} else {
			Report.deletePicture(picturePath);
			picturePath = "";
		}
		lastChange = Change.of("");
	}
	
	public native void saveHandler(ChangeHandler h);
	
	public final void setDropoff(boolean v) { this.dropoff = v; }
	
	public final void setDropoffPictureId(long v) { this.dropoffPictureId = v; }
	
	public final void setFieldId(long v) { this.fieldId = v; }
	
	public final void setId(long v) { this.id = v; }
	
	public final void setName(String v) { this.name = v; }
	
	public final void setNoRestart(boolean v) { this.noRestart = v; }
	
	public final void setPartId(long v) { this.partId = v; }
	
	public final void setPictureId(long v) { this.pictureId = v; }
	
	public final void setPosition(long v) { this.position = v; }
	
	public final void setReportId(long v) { this.reportId = v; }
	
	public final void setRequired(boolean v) { this.required = v; }
	
	public final void setSection(String v) { this.section = v; }
	
	public native void setTemplateMode();
	
	public final void setTitleId(long v) { this.titleId = v; }
	
	public final void setType(String v) { this.type = v; }
	
	@Override public String titleTr() { return translations.Translations.tr(titleId); }
	
	@Override public native String uTplName();
	
	public native long uid();
	
	public native void updateByApi(Support source);
	
	/**
	 * Writes the bytes first, so if Report.writePicture throws, the existing picture and
	 * lastChange stay as they were; only then is the old local picture of this phase removed and
	 * replaced by the new path.
	 */
	@Override public String writeImage(byte[] data) throws Exception {
		String path = Report.writePicture(data);
		removeTemporary();
		if (inDropoff()) {
			dropoffPicturePath = path;
		} else {
			picturePath = path;
		}
		lastChange = Change.of(path);
		return path;
	}
	
	/**
	 * Compares ids, flags, name, section and type but not picture paths, keys, annotations or the
	 * linked part, so slots that differ only in their pictures are equal.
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
	
	@Override public int hashCode() {
		// Hashes the same fields equals compares, so equal objects get equal hashes.
		return java.util.Arrays.hashCode(new Object[] { getId(), getName(), getTitleId(), getRequired(), getDropoff(), getPosition(), getSection(), getType(), getNoRestart(), getReportId(), getFieldId(), getPartId(), getPictureId(), getDropoffPictureId() });
	}
	
	/**
	 * Each entry, the last one too, is followed by a comma, so the output ends with ",}".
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
