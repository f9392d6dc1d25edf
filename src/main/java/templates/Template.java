/*
 * Carries a template's settings: id, numeric title and description, drop-off, restart and PDF
 * options, type, mails, category, image report and owner. serialize writes the fields as JSON with
 * the same GSON instance that Templates.newObject reads them back with, and getTitleTr and
 * getDescriptionTr pass the numeric title and description to translations.Translations.tr. Native
 * methods fetch the template's full JSON, synchronously or through a TemplateDelegate, and query
 * or clear its cache. equals and hashCode cover all fifteen data fields and leave out refnum.
 */
package templates;

import go.Seq;

public final class Template implements Seq.Proxy {
	static { Templates.touch(); }
	
	/**
	 * Number Seq uses to track this proxy; fixed at construction and excluded from serialize's
	 * companion equality and from toString.
	 */
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum and registers this object with Seq; the public constructor
	 * registers the value from __New instead.
	 */
	Template(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Template() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
	
	private static int __New() { return 0; }
	
	private long id;
	public final long getId() { return id; }
	public final void setId(long v) { this.id = v; }
	
	/**
	 * Stored as a number rather than text; getTitleTr passes it to translations.Translations.tr to
	 * obtain the text to show.
	 */
	private long title;
	public final long getTitle() { return title; }
	public final void setTitle(long v) { this.title = v; }
	
	/**
	 * Also numeric, turned into text by getDescriptionTr in the same way as title.
	 */
	private long description;
	public final long getDescription() { return description; }
	public final void setDescription(long v) { this.description = v; }
	
	private boolean dropoff;
	public final boolean getDropoff() { return dropoff; }
	public final void setDropoff(boolean v) { this.dropoff = v; }
	
	private boolean fullDropoff;
	public final boolean getFullDropoff() { return fullDropoff; }
	public final void setFullDropoff(boolean v) { this.fullDropoff = v; }
	
	private boolean autoRestart;
	public final boolean getAutoRestart() { return autoRestart; }
	public final void setAutoRestart(boolean v) { this.autoRestart = v; }
	
	private boolean showGeolocPDF;
	public final boolean getShowGeolocPDF() { return showGeolocPDF; }
	public final void setShowGeolocPDF(boolean v) { this.showGeolocPDF = v; }
	
	/**
	 * String fields start as the empty string, so a fresh template prints "Type:" with nothing
	 * after it; a setter can still store null, which equals treats as equal only to another null.
	 */
	private String type = "";
	public final String getType() { return type; }
	public final void setType(String v) { this.type = v; }
	
	private String mails = "";
	public final String getMails() { return mails; }
	public final void setMails(String v) { this.mails = v; }
	
	private long categoryId;
	public final long getCategoryId() { return categoryId; }
	public final void setCategoryId(long v) { this.categoryId = v; }
	
	private String restartState = "";
	public final String getRestartState() { return restartState; }
	public final void setRestartState(String v) { this.restartState = v; }
	
	private long imageReport;
	public final long getImageReport() { return imageReport; }
	public final void setImageReport(long v) { this.imageReport = v; }
	
	private String pdfHeaderBackgroundColor = "";
	public final String getPdfHeaderBackgroundColor() { return pdfHeaderBackgroundColor; }
	public final void setPdfHeaderBackgroundColor(String v) { this.pdfHeaderBackgroundColor = v; }
	
	private String pdfHeaderTextColor = "";
	public final String getPdfHeaderTextColor() { return pdfHeaderTextColor; }
	public final void setPdfHeaderTextColor(String v) { this.pdfHeaderTextColor = v; }
	
	private long owner;
	public final long getOwner() { return owner; }
	public final void setOwner(long v) { this.owner = v; }
	
	/**
	 * Blocking form of getFullJsonString; the flag goes to the native side as cache, and a failure
	 * reaches the caller as a thrown Exception.
	 */
	public native String getFullJsonStringSync(boolean cache) throws Exception;
	
	/**
	 * Non-blocking form, which takes a TemplateDelegate whose methods are onTemplateSuccessString
	 * and onTemplateError.
	 */
	public native void getFullJsonString(boolean cache, TemplateDelegate callback);
	
	/**
	 * Takes a fields string instead of the cache flag; Templates has a static counterpart that
	 * takes the id explicitly.
	 */
	public native String getFullJsonStringWithFieldsSync(String fields) throws Exception;
	
	/** The template as JSON (keys: the field names). */
	public String serialize() { return wprv.Json.GSON.toJson(this); }
	
	/**
	 * Nothing is stored here: each call asks Translations.tr again, so after setTitle the next
	 * call reflects the new number.
	 */
	public String getTitleTr() { return translations.Translations.tr(title); }
	
	public String getDescriptionTr() { return translations.Translations.tr(description); }
	
	public native boolean haveInCache();
	
	public native void removeAllCache();
	
	/**
	 * Compares primitive fields with != and string fields with a null-aware equals, returning
	 * false at the first mismatch and true only when all fifteen match.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Template)) {
			return false;
		}
		Template that = (Template)o;
		if (this.getId() != that.getId())
			return false;
		if (this.getTitle() != that.getTitle())
			return false;
		if (this.getDescription() != that.getDescription())
			return false;
		if (this.getDropoff() != that.getDropoff())
			return false;
		if (this.getFullDropoff() != that.getFullDropoff())
			return false;
		if (this.getAutoRestart() != that.getAutoRestart())
			return false;
		if (this.getShowGeolocPDF() != that.getShowGeolocPDF())
			return false;
		String thisType = this.getType();
		String thatType = that.getType();
		if (thisType == null) {
			if (thatType != null)
				return false;
		} else if (!thisType.equals(thatType))
			return false;
		String thisMails = this.getMails();
		String thatMails = that.getMails();
		if (thisMails == null) {
			if (thatMails != null)
				return false;
		} else if (!thisMails.equals(thatMails))
			return false;
		if (this.getCategoryId() != that.getCategoryId())
			return false;
		String thisRestartState = this.getRestartState();
		String thatRestartState = that.getRestartState();
		if (thisRestartState == null) {
			if (thatRestartState != null)
				return false;
		} else if (!thisRestartState.equals(thatRestartState))
			return false;
		if (this.getImageReport() != that.getImageReport())
			return false;
		String thisPdfHeaderBackgroundColor = this.getPdfHeaderBackgroundColor();
		String thatPdfHeaderBackgroundColor = that.getPdfHeaderBackgroundColor();
		if (thisPdfHeaderBackgroundColor == null) {
			if (thatPdfHeaderBackgroundColor != null)
				return false;
		} else if (!thisPdfHeaderBackgroundColor.equals(thatPdfHeaderBackgroundColor))
			return false;
		String thisPdfHeaderTextColor = this.getPdfHeaderTextColor();
		String thatPdfHeaderTextColor = that.getPdfHeaderTextColor();
		if (thisPdfHeaderTextColor == null) {
			if (thatPdfHeaderTextColor != null)
				return false;
		} else if (!thisPdfHeaderTextColor.equals(thatPdfHeaderTextColor))
			return false;
		if (this.getOwner() != that.getOwner())
			return false;
		return true;
	}
	
	/**
	 * Boxes all fifteen fields into an array for Arrays.hashCode in the same order as equals, so
	 * equal templates hash alike; any field added to one method has to be added to the other.
	 */
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getId(), getTitle(), getDescription(), getDropoff(), getFullDropoff(), getAutoRestart(), getShowGeolocPDF(), getType(), getMails(), getCategoryId(), getRestartState(), getImageReport(), getPdfHeaderBackgroundColor(), getPdfHeaderTextColor(), getOwner()});
	}
	
	/**
	 * Prints title and description as their stored numbers, not their translations.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Template").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("Title:").append(getTitle()).append(",");
		b.append("Description:").append(getDescription()).append(",");
		b.append("Dropoff:").append(getDropoff()).append(",");
		b.append("FullDropoff:").append(getFullDropoff()).append(",");
		b.append("AutoRestart:").append(getAutoRestart()).append(",");
		b.append("ShowGeolocPDF:").append(getShowGeolocPDF()).append(",");
		b.append("Type:").append(getType()).append(",");
		b.append("Mails:").append(getMails()).append(",");
		b.append("CategoryId:").append(getCategoryId()).append(",");
		b.append("RestartState:").append(getRestartState()).append(",");
		b.append("ImageReport:").append(getImageReport()).append(",");
		b.append("PdfHeaderBackgroundColor:").append(getPdfHeaderBackgroundColor()).append(",");
		b.append("PdfHeaderTextColor:").append(getPdfHeaderTextColor()).append(",");
		b.append("Owner:").append(getOwner()).append(",");
		return b.append("}").toString();
	}
}
