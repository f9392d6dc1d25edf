/*
 * Holds one report field: a normal value, a separate drop-off value, flags such as required and
 * dropoff, and the InfosParameters that bound it. Part.link calls link so the field knows its
 * owning Part, and through that Part the report. writeValue, searchVin and isCompleted use that
 * link to choose between value and dropoffValue, depending on whether the report is at its
 * drop-off step. isCompleted checks the chosen value against required and the min/max in params.
 * searchVin looks a vehicle up and fills the linked report with the result.
 */
package report;

import androidx.annotation.NonNull;

import go.Seq;

import java.util.Arrays;

public final class Info implements Seq.Proxy, Field {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	/**
	 * Passes refnum and this to Seq.incGoRef, then returns the same refnum.
	 */
	@Override public final int incRefnum() {
      	Seq.incGoRef(refnum, Info.this);
      	return refnum;
	}
	
	/**
	 * Both constructors register the new instance with Seq under its refnum.
	 */
	Info(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Info() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	/** Hidden parameters of the field (list entries, webview, min/max) and its link to the part. */
	private report.InfosParameters params = new report.InfosParameters();
	/**
	 * Transient, so Gson leaves it out of the JSON; it stays null until link runs. getReport,
	 * writeValue and searchVin check it for null before using it.
	 */
	private transient report.Part part;
	
	void link(report.Part p) {
		part = p;
		// Replaces a null params, such as one left by a JSON null, so that isCompleted and
		// getParams can use it without a null check.
		if (params == null) params = new report.InfosParameters();
	}
	
	private long id;
	public final long getId() { return id; }
	public final void setId(long id) { this.id = id; }
	
	private long titleId;
	public final long getTitleId() { return titleId; }
	public final void setTitleId(long titleId) { this.titleId = titleId; }
	
	private java.lang.String name = "";
	@NonNull
	public final java.lang.String getName() { return name; }
	public final void setName(@NonNull java.lang.String name) { this.name = name; }
	
	// Value
	private java.lang.String value = "";
	@NonNull
	public final java.lang.String getValue() { return value; }
	public final void setValue(@NonNull java.lang.String value) { this.value = value; }
	
	// Attribut
	private boolean dropoff;
	public final boolean getDropoff() { return dropoff; }
	public final void setDropoff(boolean dropoff) { this.dropoff = dropoff; }
	
	private boolean identifier;
	public final boolean getIdentifier() { return identifier; }
	public final void setIdentifier(boolean identifier) { this.identifier = identifier; }
	
	private boolean forced;
	public final boolean getForced() { return forced; }
	public final void setForced(boolean value) { this.forced = value; }
	
	private boolean required;
	public final boolean getRequired() { return required; }
	public final void setRequired(boolean required) { this.required = required; }
	
	private boolean referenced;
	public final boolean getReferenced() { return referenced; }
	public final void setReferenced(boolean referenced) { this.referenced = referenced; }
	
	private boolean noRestart;
	public final boolean getNoRestart() { return noRestart; }
	public final void setNoRestart(boolean restart) { this.noRestart = restart; }
	
	private boolean readOnly;
	public final boolean getReadOnly() { return readOnly; }
	public final void setReadOnly(boolean read) { this.readOnly = read; }
	
	private boolean hidden;
	public final boolean getHidden() { return hidden; }
	public final void setHidden(boolean hidden) { this.hidden = hidden; }
	
	// categoryID
	private long categoryId;
	public final long getCategoryId() { return categoryId; }
	public final void setCategoryId(long id) { this.categoryId = id; }
	
	private java.lang.String section = "";
	@NonNull
	public final java.lang.String getSection() { return section; }
	public final void setSection(@NonNull java.lang.String section) { this.section = section; }
	
	// Type
	private java.lang.String type = "";
	@NonNull
	public final java.lang.String getType() { return type; }
	public final void setType(@NonNull java.lang.String value) { this.type = value; }
	
	private long fieldId;
	public final long getFieldId() { return fieldId; }
	public final void setFieldId(long id) { this.fieldId = id; }
	
	private long partId;
	public final long getPartId() { return partId; }
	public final void setPartId(long id) { this.partId = id; }
	
	
	private long reportId;
	public final long getReportId() { return reportId; }
	public final void setReportId(long value) { this.reportId = value; }
	
	private long position;
	public final long getPosition() { return position; }
	public final void setPosition(long value) { this.position = value; }
	
	// Dropoff
	private java.lang.String dropoffValue = "";
	@NonNull
	public final java.lang.String getDropoffValue() { return dropoffValue; }
	public final void setDropoffValue(@NonNull java.lang.String value) { this.dropoffValue = value; }
	
	/**
	 * contains last status of the element for the ui
	 * @return last state
	 */
	public native Change getLastChange();
	
	
	/**
	 * Triggers a change
	 *
	 * @param content request data (=content) send by the webview as string
	 */
	public native void onChange(@NonNull java.lang.String content);
	/**
	 * handler notifie when the element is changed/saved
	 * should be used to update ui
	 * @param handler the handler to notify
	 */
	public native void saveHandler(@NonNull ChangeHandler handler);
	
	/**
	 * createLink
	 * @param resource Struct
	 * @param owner    Part
	 * */
	public native void createLink(@NonNull Struct resource, @NonNull report.Part owner);
	
	/**
	 * RemoveLink
	 * @param resource Struct
	 * @param owner    Part
	 * */
	public native void removeLink(@NonNull Struct resource, @NonNull report.Part owner);
	
	/**
	 * Get the owner Part
	 * @return owner Part
	 */
	@NonNull
	public report.Part getPart() { return part; }
	
	/**
	 * Get the owner Report
	 * @return owner Report
	 */
	@NonNull
	public Struct getReport() { return part == null ? null : part.getReport(); }
	
	@Override
	public native Field getAsField();
	
	/**
	 * Check if the Info can be set to completed
	 *
	 * @return throw errors if field is required but there is no value
	 */
	public void isCompleted() throws Exception {
		Struct r = getReport();
		// History reports skip every check. At the drop-off step, any field whose dropoff flag is
		// off also skips them. With no linked report, neither shortcut applies.
		if (r != null && (r.isHistory() || (r.isDropoff() && !dropoff))) {
			return;
		}
		// Checks the drop-off value at the drop-off step and the normal value otherwise, the same
		// choice writeValue makes.
		java.lang.String v = r != null && r.isDropoff() ? dropoffValue : value;
		// An empty value fails only when the field is required; an optional empty field passes
		// without any bounds check.
		if (v.isEmpty()) {
			if (required) throw new Exception("field.empty");
			return;
		}
		long min = params.getMin(), max = params.getMax();
		// When both bounds are zero or less there is nothing to check; otherwise a max of zero or
		// less is still ignored below, so min can apply alone.
		if (max <= 0 && min <= 0) return;
		// Number types bound the parsed number; every other type bounds the string length in
		// chars. Example: with min 2 and max 10, "12.5" gives 12.5 > 10, so bad.value. For a text
		// field the same bounds accept "hello" (length 5) and reject "a" (length 1) with
		// bad.length.
		if (type.equals("number") || type.equals("numeric")) {
			double d;
			try {
				// Text that Double.parseDouble rejects, such as "12,5", is reported as bad.value
				// instead of passing the NumberFormatException on.
				d = Double.parseDouble(v);
			} catch (NumberFormatException e) {
				throw new Exception("bad.value");
			}
			// Example with min 5 and max 0: 3 fails because 3 < 5, while 1000 passes because the
			// upper bound is off.
			if (d < min || (max > 0 && d > max)) throw new Exception("bad.value");
		} else if (v.length() < min || (max > 0 && v.length() > max)) {
			throw new Exception("bad.length");
		}
	}
	
	/**
	 * Used to update a linked object with some one edit (the owner item for example)
	 *
	 * @param it linked object
	 */
	public native void updateByApi(@NonNull report.Info it);
	
	/**
	 * Search report for a vehicle
	 *
	 * @param callback VINDelegate
	 */
	public void searchVin(@NonNull report.VINDelegate callback) {
		// Uses the drop-off value when the linked part is at the drop-off step, as writeValue
		// does.
		java.lang.String v = part != null && part.inDropoff() ? dropoffValue : value;
		// Only the vin and vin_scan types send the value as the second argument to Report.vehicle,
		// leaving the first empty. Any other type sends it as the first argument and leaves the
		// second empty.
		boolean vin = type.equals("vin") || type.equals("vin_scan");
		// Runs the lookup through rn.Http.async. The success callback ignores the result, because
		// the task has already filled the report with it. Errors go to onVINError.
		rn.Http.async(() -> {
			com.google.gson.JsonObject found = Report.vehicle(vin ? "" : v, vin ? v : "");
			// The report is looked up when the task runs, not when searchVin is called. With no
			// linked report, the result is returned without filling anything.
			if (getReport() != null) getReport().fillVehicle(found);
			return found;
		}, found -> callback.onVINSuccess(), callback::onVINError);
	}
	
	@NonNull
	@Override
	public report.InfosParameters getParams() { return params; }
	
	@NonNull
	public native java.lang.String nameF();
	@Override
	public native boolean isRequire();
	
	@NonNull
	public native java.lang.String typeF();
	
	/**
	 * Write value
	 *
	 * @param json value or id
	 * @return String with user need to see/know
	 */
	@NonNull
	public java.lang.String writeValue(@NonNull java.lang.String json) {
		// Drop-off writes go to dropoffValue. All other writes go to value, including when no part
		// is linked. The input is returned unchanged.
		if (part != null && part.inDropoff()) {
			dropoffValue = json;
		} else {
			value = json;
		}
		return json;
	}
	
	/**
	 * Return a value user can see
	 *
	 * @return value as string
	 */
	@NonNull
	public native java.lang.String valueF();
	
	/**
	 * Return value as string for dropoff
	 *
	 * @return string to see
	 */
	@NonNull
	public native java.lang.String dropoffValueF();
	/**
	 * True only when the dropoff flag is set and a drop-off value has been written; an empty
	 * dropoffValue counts as none.
	 */
	@Override
	public boolean haveDropoff() { return dropoff && !dropoffValue.isEmpty(); }
	
	/**
	 * set state to Template
	 */
	public native void setTemplateMode();
	
	@NonNull
	@Override
	public java.lang.String titleTr() { return translations.Translations.tr(titleId); }
	
	/**
	 * Compares the twenty stored fields one by one; refnum, params and part are not compared, so
	 * two Info with equal fields but different parameters or owners are equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Info)) {
			return false;
		}
		Info that = (Info)o;
		if (getId() != that.getId()) {
			return false;
		}
		if (getTitleId() != that.getTitleId()) {
			return false;
		}
		java.lang.String thisName = getName();
		java.lang.String thatName = that.getName();
		if (thisName == null) {
			if (thatName != null) {
				return false;
			}
		} else if (!thisName.equals(thatName)) {
			return false;
		}
		if (getDropoff() != that.getDropoff()) {
			return false;
		}
		if (getIdentifier() != that.getIdentifier()) {
			return false;
		}
		if (getForced() != that.getForced()) {
			return false;
		}
		if (getRequired() != that.getRequired()) {
			return false;
		}
		if (getReferenced() != that.getReferenced()) {
			return false;
		}
		if (getNoRestart() != that.getNoRestart()) {
			return false;
		}
		if (getReadOnly() != that.getReadOnly()) {
			return false;
		}
		if (getHidden() != that.getHidden()) {
			return false;
		}
		if (getCategoryId() != that.getCategoryId()) {
			return false;
		}
		java.lang.String thisSection = getSection();
		java.lang.String thatSection = that.getSection();
		if (thisSection == null) {
			if (thatSection != null) {
				return false;
			}
		} else if (!thisSection.equals(thatSection)) {
			return false;
		}
		java.lang.String thisType = getType();
		java.lang.String thatType = that.getType();
		if (thisType == null) {
			if (thatType != null) {
				return false;
			}
		} else if (!thisType.equals(thatType)) {
			return false;
		}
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
		java.lang.String thisValue = getValue();
		java.lang.String thatValue = that.getValue();
		if (thisValue == null) {
			if (thatValue != null) {
				return false;
			}
		} else if (!thisValue.equals(thatValue)) {
			return false;
		}
		java.lang.String thisDropoffValue = getDropoffValue();
		java.lang.String thatDropoffValue = that.getDropoffValue();
		if (thisDropoffValue == null) {
			if (thatDropoffValue != null) {
				return false;
			}
		} else if (!thisDropoffValue.equals(thatDropoffValue)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Hashes the same twenty fields that equals compares, so equal objects hash equally.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getId(), getTitleId(), getName(), getDropoff(), getIdentifier(), getForced(), getRequired(), getReferenced(), getNoRestart(), getReadOnly(), getHidden(), getCategoryId(), getSection(), getType(), getFieldId(), getPartId(), getReportId(), getPosition(), getValue(), getDropoffValue()});
	}
	
	/**
	 * Every entry ends with a comma, including the last, for example
	 * Info{Id:1,TitleId:2,...,DropoffValue:,}.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Info").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("TitleId:").append(getTitleId()).append(",");
		b.append("Name:").append(getName()).append(",");
		b.append("Dropoff:").append(getDropoff()).append(",");
		b.append("Identifier:").append(getIdentifier()).append(",");
		b.append("Forced:").append(getForced()).append(",");
		b.append("Required:").append(getRequired()).append(",");
		b.append("Referenced:").append(getReferenced()).append(",");
		b.append("NoRestart:").append(getNoRestart()).append(",");
		b.append("ReadOnly:").append(getReadOnly()).append(",");
		b.append("Hidden:").append(getHidden()).append(",");
		b.append("CategoryId:").append(getCategoryId()).append(",");
		b.append("Section:").append(getSection()).append(",");
		b.append("Type:").append(getType()).append(",");
		b.append("FieldId:").append(getFieldId()).append(",");
		b.append("PartId:").append(getPartId()).append(",");
		b.append("ReportId:").append(getReportId()).append(",");
		b.append("Position:").append(getPosition()).append(",");
		b.append("Value:").append(getValue()).append(",");
		b.append("DropoffValue:").append(getDropoffValue()).append(",");
		return b.append("}").toString();
	}
	
}
