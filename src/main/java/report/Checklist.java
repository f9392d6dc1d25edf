/*
 * Checklist is one report field, with ids, flags, a section and two values: value for normal entry
 * and dropoffValue for dropoff. It is linked through link() to the Part that holds it, and it
 * reaches its report through that part. writeValue picks which value to set from the part's
 * inDropoff(). isCompleted picks which value to check from the report's isDropoff() and
 * isHistory(). Many other behaviours are native.
 */
package report;

import go.Seq;

public final class Checklist implements Seq.Proxy, Field {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Checklist(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Checklist() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Compares all sixteen data fields. The linked part is left out, so the same field under two
	 * parts is equal.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Checklist)) {
			return false;
		}
		Checklist that = (Checklist)o;
		if (getId() != that.getId()) {
			return false;
		}
		if (getTitleId() != that.getTitleId()) {
			return false;
		}
		java.lang.String v0 = getName();
		java.lang.String v1 = that.getName();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		if (getRequired() != that.getRequired()) {
			return false;
		}
		if (getDropoff() != that.getDropoff()) {
			return false;
		}
		v0 = getType();
		v1 = that.getType();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		if (getNoRestart() != that.getNoRestart()) {
			return false;
		}
		if (getReadOnly() != that.getReadOnly()) {
			return false;
		}
		if (getHidden() != that.getHidden()) {
			return false;
		}
		v0 = getSection();
		v1 = that.getSection();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		if (getFieldId() != that.getFieldId()) {
			return false;
		}
		if (getPartId() != that.getPartId()) {
			return false;
		}
		if (getReportId() != that.getReportId()) {
			return false;
		}
		if (getPosition() != that.getPosition()) {
			return false;
		}
		v0 = getValue();
		v1 = that.getValue();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		v0 = getDropoffValue();
		v1 = that.getDropoffValue();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		return true;
	}
	
	public int hashCode() {
		// Hashes the sixteen fields that equals compares, in the same order.
		return java.util.Arrays.hashCode(new Object[] {getId(), getTitleId(), getName(), getRequired(), getDropoff(), getType(), getNoRestart(), getReadOnly(), getHidden(), getSection(), getFieldId(), getPartId(), getReportId(), getPosition(), getValue(), getDropoffValue()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Checklist").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("TitleId:").append(getTitleId()).append(",");
		b.append("Name:").append(getName()).append(",");
		b.append("Required:").append(getRequired()).append(",");
		b.append("Dropoff:").append(getDropoff()).append(",");
		b.append("Type:").append(getType()).append(",");
		b.append("NoRestart:").append(getNoRestart()).append(",");
		b.append("ReadOnly:").append(getReadOnly()).append(",");
		b.append("Hidden:").append(getHidden()).append(",");
		b.append("Section:").append(getSection()).append(",");
		b.append("FieldId:").append(getFieldId()).append(",");
		b.append("PartId:").append(getPartId()).append(",");
		b.append("ReportId:").append(getReportId()).append(",");
		b.append("Position:").append(getPosition()).append(",");
		b.append("Value:").append(getValue()).append(",");
		b.append("DropoffValue:").append(getDropoffValue()).append(",");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	private long id;
	public final long getId() { return id; }
	public final void setId(long v) { this.id = v; }
	private long titleId;
	public final long getTitleId() { return titleId; }
	public final void setTitleId(long v) { this.titleId = v; }
	private java.lang.String name = "";
	public final java.lang.String getName() { return name; }
	public final void setName(java.lang.String v) { this.name = v; }
	private boolean required;
	public final boolean getRequired() { return required; }
	public final void setRequired(boolean v) { this.required = v; }
	/**
	 * Marks the field as one filled at dropoff. isCompleted and haveDropoff read it together with
	 * dropoffValue.
	 */
	private boolean dropoff;
	public final boolean getDropoff() { return dropoff; }
	public final void setDropoff(boolean v) { this.dropoff = v; }
	private java.lang.String type = "";
	public final java.lang.String getType() { return type; }
	public final void setType(java.lang.String v) { this.type = v; }
	private boolean noRestart;
	public final boolean getNoRestart() { return noRestart; }
	public final void setNoRestart(boolean v) { this.noRestart = v; }
	private boolean readOnly;
	public final boolean getReadOnly() { return readOnly; }
	public final void setReadOnly(boolean v) { this.readOnly = v; }
	private boolean hidden;
	public final boolean getHidden() { return hidden; }
	public final void setHidden(boolean v) { this.hidden = v; }
	private java.lang.String section = "";
	public final java.lang.String getSection() { return section; }
	public final void setSection(java.lang.String v) { this.section = v; }
	private long fieldId;
	public final long getFieldId() { return fieldId; }
	public final void setFieldId(long v) { this.fieldId = v; }
	private long partId;
	public final long getPartId() { return partId; }
	public final void setPartId(long v) { this.partId = v; }
	private long reportId;
	public final long getReportId() { return reportId; }
	public final void setReportId(long v) { this.reportId = v; }
	private long position;
	public final long getPosition() { return position; }
	public final void setPosition(long v) { this.position = v; }
	private java.lang.String value = "";
	public final java.lang.String getValue() { return value; }
	public final void setValue(java.lang.String v) { this.value = v; }
	/**
	 * Kept apart from value, so a dropoff entry does not overwrite what was entered earlier.
	 */
	private java.lang.String dropoffValue = "";
	public final java.lang.String getDropoffValue() { return dropoffValue; }
	public final void setDropoffValue(java.lang.String v) { this.dropoffValue = v; }
	/**
	 * Set only by link(). While it is null, getPart and getReport return null and writeValue
	 * writes to value.
	 */
	private transient Part part;
	void link(Part p) { part = p; }
	/**
	 * Looks up the title text by titleId, not by name.
	 */
	public java.lang.String titleTr() { return translations.Translations.tr(titleId); }
	public native void updateByApi(Checklist it);
	public native void webviewResponce(java.lang.String s);
	public native Change getLastChange();
	public native void onChange(java.lang.String value);
	public native InfosParameters getParams();
	public native void saveHandler(ChangeHandler h);
	/**
	 * Done when the field is not required, when its report is history, or when the report is in
	 * dropoff and this field is not a dropoff field. Otherwise the value that applies must be
	 * non-empty. For example, a required dropoff field in a dropoff report with dropoffValue "" is
	 * not completed.
	 */
	public boolean isCompleted() {
		Struct r = getReport();
		if (!required || (r != null && (r.isHistory() || (r.isDropoff() && !dropoff)))) {
			return true;
		}
		// In a dropoff report dropoffValue is checked; otherwise, or with no report, value is
		// checked.
		return !(r != null && r.isDropoff() ? dropoffValue : value).isEmpty();
	}
	public native void setTemplateMode();
	/**
	 * True only when the field is a dropoff field and a dropoff value has been written.
	 */
	public boolean haveDropoff() { return dropoff && !dropoffValue.isEmpty(); }
	public native java.lang.String dropoffValueF();
	public native java.lang.String typeF();
	public native boolean isRequire();
	/**
	 * Chooses the target from the part's inDropoff(), so an unlinked field always writes to value.
	 * Returns its argument unchanged.
	 */
	public java.lang.String writeValue(java.lang.String value) {
		if (part != null && part.inDropoff()) {
			dropoffValue = value;
		} else {
			this.value = value;
		}
		return value;
	}
	public native Field getAsField();
	public Part getPart() { return part; }
	public native java.lang.String nameF();
	public native java.lang.String valueF();
	/**
	 * Goes through the part, so it returns null until link() has run.
	 */
	public Struct getReport() { return part == null ? null : part.getReport(); }
	public native void removeLink();
	public native void createLink(Struct report, Part part);
}
