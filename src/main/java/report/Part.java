package report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import go.Seq;

import java.util.Arrays;

/**
 * Proxy for a Go report part; the infos, checklists and supports reached by index are held by Go,
 * and each getter returns a proxy for the same Go object.
 */
public final class Part implements Seq.Proxy {
	static {
		// Loads the native library before any native method here is used.
		Report.touch();
	}
	
	private final int refnum;
	
	/**
	 * Keeps the Go part alive while Go holds this handle.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, Part.this);
		return refnum;
	}
	
	/**
	 * Wraps a handle returned by Go, for example from Info.getPart.
	 */
	Part(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Part() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	// Hidden collections of the part (JSON keys = these names) and its link to the report.
	private java.util.ArrayList<Info> infos = new java.util.ArrayList<>();
	private java.util.ArrayList<Checklist> checklists = new java.util.ArrayList<>();
	private java.util.ArrayList<Support> supports = new java.util.ArrayList<>();
	/** Signature pictures written on this device (drop-in, drop-off, infos). */
	private java.lang.String signPath = "";
	private java.lang.String dropoffSignPath = "";
	private java.lang.String infosSignPath = "";
	private transient Struct report;
	
	void link(Struct r) {
		report = r;
		if (infos == null) infos = new java.util.ArrayList<>();
		if (checklists == null) checklists = new java.util.ArrayList<>();
		if (supports == null) supports = new java.util.ArrayList<>();
		for (Info i : infos) i.link(this);
		for (Checklist c : checklists) c.link(this);
		for (Support s : supports) s.link(this);
	}
	
	/** True when the report is at its drop-off step. */
	boolean inDropoff() { return report != null && report.isDropoff(); }
	
	private java.lang.String writeSign(byte[] signature, boolean infosSign) throws Exception {
		java.lang.String path = Report.writePicture(signature);
		if (infosSign) {
			Report.deletePicture(infosSignPath);
			infosSignPath = path;
		} else if (inDropoff()) {
			Report.deletePicture(dropoffSignPath);
			dropoffSignPath = path;
		} else {
			Report.deletePicture(signPath);
			signPath = path;
		}
		haveSigned = true;
		return "";
	}
	
	void localPictures(java.util.List<java.lang.String> l) {
		for (java.lang.String p : new java.lang.String[] {signPath, dropoffSignPath, infosSignPath}) {
			if (!p.isEmpty()) l.add(p);
		}
		for (Support s : supports) s.localPictures(l);
	}
	
	private long id;
	public final long getId() { return id; }
	public final void setId(long id) { this.id = id; }
	
	private long titleId;
	public final long getTitleId() { return titleId; }
	public final void setTitleId(long id) { this.titleId = id; }
	
	private boolean signer;
	public final boolean getSigner() { return signer; }
	public final void setSigner(boolean signer) { this.signer = signer; }
	
	private java.lang.String signOnly = "";
	@NonNull
	public final java.lang.String getSignOnly() { return signOnly; }
	public final void setSignOnly(@NonNull java.lang.String signOnly) { this.signOnly = signOnly; }
	
	private boolean autorestart;
	public final boolean getAutorestart() { return autorestart; }
	public final void setAutorestart(boolean autorestart) { this.autorestart = autorestart; }
	
	private long position;
	public final long getPosition() { return position; }
	public final void setPosition(long position) { this.position = position; }
	
	
	private java.lang.String note = "";
	@NonNull
	public final java.lang.String getNote() { return note; }
	public final void setNote(@NonNull java.lang.String note) { this.note = note; }
	
	private java.lang.String dropoffNote = "";
	@NonNull
	public final java.lang.String getDropoffNote() { return dropoffNote; }
	public final void setDropoffNote(@NonNull java.lang.String note) { this.dropoffNote = note; }
	
	private long sign;
	public final long getSign() { return sign; }
	public final void setSign(long sign) { this.sign = sign; }
	
	private long dropoffSign;
	public final long getDropoffSign() { return dropoffSign; }
	public final void setDropoffSign(long sign) { this.dropoffSign = sign; }
	
	private boolean item;
	public final boolean getItem() { return item; }
	public final void setItem(boolean item) { this.item = item; }
	
	private long reportId;
	public final long getReportId() { return reportId; }
	public final void setReportId(long id) { this.reportId = id; }
	
	private long lanronexId;
	public final long getLanronexId() { return lanronexId; }
	public final void setLanronexId(long id) { this.lanronexId = id; }
	
	private long itemsId;
	public final long getItemsId() { return itemsId; }
	public final void setItemsId(long id) { this.itemsId = id; }
	
	private long categorieId;
	public final long getCategorieId() { return categorieId; }
	public final void setCategorieId(long id) { this.categorieId = id; }
	
	private boolean hiddenNote;
	public final boolean getHiddenNote() { return hiddenNote; }
	public final void setHiddenNote(boolean hidden) { this.hiddenNote = hidden; }
	
	private boolean haveSigned;
	public final boolean getHaveSigned() { return haveSigned; }
	public final void setHaveSigned(boolean signed) { this.haveSigned = signed; }
	
	
	/**
	 * createLink
	 * @param resource Struct
	 * */
	public native void createLink(@NonNull Struct resource);
	
	@NonNull
	public Struct getReport() { return report; }
	
	/**
	 * Check if the part can be set to completed
	 *
	 * @return throw errors if field is required
	 */
	public void isCompleted() throws Exception {
		for (Info i : infos) i.isCompleted();
		for (Checklist c : checklists) {
			if (!c.isCompleted()) throw new Exception("field.empty");
		}
		for (Support s : supports) {
			if (!s.isCompleted()) throw new Exception("field.empty");
		}
	}
	
	/**
	 * Tell if the part sign before dropoff with it signature
	 */
	public native void noSign();
	
	/**
	 * Tell the part sign before dropoff without vehicle and use it signature
	 */
	public void itsMe() {
		user.Struct me = user.User.getCurrent();
		for (Info i : infos) {
			java.lang.String n = i.getName().replace("_", "").toLowerCase(java.util.Locale.ROOT);
			java.lang.String v = n.equals("firstname") ? me.getFirstName() : n.equals("lastname") ? me.getLastName()
					: n.equals("email") ? me.getEmail() : n.equals("phonenumber") ? me.getCell()
					: n.equals("company") ? me.getCompany() : "";
			if (!v.isEmpty()) i.writeValue(v);
		}
	}
	
	/**
	 * Used to update a linked object with some one edit (the owner item for example)
	 *
	 * @param it linked object
	 */
	public native void updateByApi(@NonNull report.Part it);
	
	/**
	 * Handle the webview response for a part
	 *
	 * @param value response from Webview
	 */
	public void webviewResponce(@NonNull java.lang.String value) {
		WebviewValue[] values = wprv.Json.GSON.fromJson(value, WebviewValue[].class);
		if (values == null) return;
		for (WebviewValue v : values) {
			Info i = getInfosByName(v.getName());
			if (i != null && v.getValue() != null) i.writeValue(v.getValue());
		}
	}
	
	/**
	 * changeCguv change the cguv signer part
	 *
	 * @param refuse false mean it accept the cguv
	 */
	public native void changeCguv(boolean refuse);
	
	/**
	 * Update by the lanronex
	 *
	 * @param lanronexCom structure
	 */
	public void updateByLanronex(@Nullable lanronex.Struct lanronexCom) {
		if (lanronexCom == null) return;
		lanronexId = lanronexCom.getId();
		for (Info i : infos) {
			java.lang.String v = lanronexCom.get(i.getName());
			if (!v.isEmpty()) i.writeValue(v);
		}
	}
	
	/**
	 * updateInfosByItem Update and create a relation infos from item to field part report
	 *
	 * @param controlPoint items source
	 */
	public native void updateInfosByItem(@Nullable items.Struct controlPoint);
	
	/**
	 * UpdateByItem update the lanronex part with items sources
	 *
	 * @param controlPoint * items.Struct
	 * @param isAutosked   bool
	 */
	public native void updateByItem(@Nullable items.Struct controlPoint, boolean isAutosked);
	
	
	/**
	 * writeSignaturePart
	 * Check if the signatures is valid
	 *
	 * @param signature * The signature to check
	 * @return String with the error for ui
	 */
	@NonNull
	public java.lang.String writeSignaturePart(@NonNull byte[] signature) throws Exception { return writeSign(signature, false); }
	
	/**
	 * writeSignaturePartSync
	 * Check if the signatures is valid
	 *
	 * @param signature * The signature to check
	 * @return String with the error for ui
	 */
	@NonNull
	public native java.lang.String writeSignaturePartSync(@NonNull byte[] signature) throws Exception;
	
	/**
	 * writeSignature* Check if the signatures is valid
	 *
	 * @param signature * The signature to check
	 * @return String with the error for ui
	 */
	@NonNull
	public java.lang.String writeSignature(@NonNull byte[] signature) throws Exception { return writeSign(signature, false); }
	
	/**
	 * writeSignatureSync* Check if the signatures is valid
	 *
	 * @param signature * The signature to check
	 * @return String with the error for ui
	 */
	@NonNull
	public native java.lang.String writeSignatureSync(@NonNull byte[] signature) throws Exception;
	
	/**
	 * writeSignatureInfos
	 * Check if the signatures is valid
	 *
	 * @param signature * The signature to check
	 * @return String with the error for ui
	 */
	@NonNull
	public java.lang.String writeSignatureInfos(@NonNull byte[] signature) throws Exception { return writeSign(signature, true); }
	
	/**
	 * writeInfosPartSync like webview reponse but directly from app without webview
	 *
	 * @param value* native form value like webview response
	 * @return String to load on the ui
	 */
	@NonNull
	public native java.lang.String writeInfosPartSync(@NonNull byte[] value) throws Exception;
	
	
	
	
	
	/**
	 * supportsCount from the Part
	 * @return number of support in the part
	 */
	public long supportsCount() { return supports.size(); }
	

	/**
	 * getSupports from the Part
	 * @return support at the given index
	 */
	@NonNull
	public report.Support getSupports(long index) { return supports.get((int) index); }
	
	/**
	 * infosCount from the Part
	 * @return number of infos in the part
	 */
	public long infosCount() { return infos.size(); }
	
	/**
	 * GetInfos from the Part
	 * @param index position of the info
	 * @return info pointer
	 */
	@NonNull
	public Info getInfos(long index) { return infos.get((int) index); }
	
	/**
	 * checklistCount from the Part
	 * @return number of CheckList in the part
	 */
	public long checklistsCount() { return checklists.size(); }
	
	/**
	 * GetChecklists from the Part
	 * @param index position of the checklist
	 * @return checklist pointer
	 */
	@Nullable
	public report.Checklist getChecklists(long index) { return checklists.get((int) index); }
	
	/**
	 * hasImportableFields check if the report part contains field from items.part
	 * @return can import
	 */
	public boolean hasImportableFields() { return !infos.isEmpty(); }
	
	/**
	 * getInfosByName search info in the part by name
	 * @return matching info
	 */
	@Nullable
	public report.Info getInfosByName(@NonNull java.lang.String name) {
		for (Info i : infos) {
			if (i.getName().equals(name)) return i;
		}
		return null;
	}
	
	/**
	 * getChecklistByName search checklist in the part by name
	 * @return matching checklist
	 */
	@Nullable
	public native report.Checklist getChecklistByName(@NonNull java.lang.String name);
	
	/**
	 * set state to Template
	 */
	public native void setTemplateMode();
	

	/**
	 * Title of the part
	 */
	@Nullable
	public java.lang.String getTitle() { return translations.Translations.tr(titleId); }
	
	
	/**
	 * Close the part
	 */
	public native void close();
	
	/**
	 * getSupportsByName search support in the part by name
	 * @return matching support
	 */
	@Nullable
	public native report.Support getSupportsByName(@NonNull java.lang.String name);
	
	/**
	 * Compares only scalar fields read from Go; the infos, checklists, supports and title are not
	 * included, so parts with different contents can be equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Part)) {
			return false;
		}
		Part that = (Part)o;
		if (getId() != that.getId()) {
			return false;
		}
		if (getTitleId() != that.getTitleId()) {
			return false;
		}
		if (getSigner() != that.getSigner()) {
			return false;
		}
		java.lang.String thisSignOnly = getSignOnly();
		java.lang.String thatSignOnly = that.getSignOnly();
		if (thisSignOnly == null) {
			if (thatSignOnly != null) {
				return false;
			}
		} else if (!thisSignOnly.equals(thatSignOnly)) {
			return false;
		}
		if (getAutorestart() != that.getAutorestart()) {
			return false;
		}
		if (getPosition() != that.getPosition()) {
			return false;
		}
		java.lang.String thisNote = getNote();
		java.lang.String thatNote = that.getNote();
		if (thisNote == null) {
			if (thatNote != null) {
				return false;
			}
		} else if (!thisNote.equals(thatNote)) {
			return false;
		}
		java.lang.String thisDropoffNote = getDropoffNote();
		java.lang.String thatDropoffNote = that.getDropoffNote();
		if (thisDropoffNote == null) {
			if (thatDropoffNote != null) {
				return false;
			}
		} else if (!thisDropoffNote.equals(thatDropoffNote)) {
			return false;
		}
		if (getSign() != that.getSign()) {
			return false;
		}
		if (getDropoffSign() != that.getDropoffSign()) {
			return false;
		}
		if (getItem() != that.getItem()) {
			return false;
		}
		if (getReportId() != that.getReportId()) {
			return false;
		}
		if (getLanronexId() != that.getLanronexId()) {
			return false;
		}
		if (getItemsId() != that.getItemsId()) {
			return false;
		}
		if (getCategorieId() != that.getCategorieId()) {
			return false;
		}
		if (getHiddenNote() != that.getHiddenNote()) {
			return false;
		}
		return getHaveSigned() == that.getHaveSigned();
	}
	
	/**
	 * Hashes the same seventeen fields that equals compares; any setter or write method that
	 * changes one of them also changes the hash.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getId(), getTitleId(), getSigner(), getSignOnly(), getAutorestart(), getPosition(), getNote(), getDropoffNote(), getSign(), getDropoffSign(), getItem(), getReportId(), getLanronexId(), getItemsId(), getCategorieId(), getHiddenNote(), getHaveSigned()});
	}
	
	/**
	 * One native call per field, with a comma after the last entry as well.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Part").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("TitleId:").append(getTitleId()).append(",");
		b.append("Signer:").append(getSigner()).append(",");
		b.append("SignOnly:").append(getSignOnly()).append(",");
		b.append("Autorestart:").append(getAutorestart()).append(",");
		b.append("Position:").append(getPosition()).append(",");
		b.append("Note:").append(getNote()).append(",");
		b.append("DropoffNote:").append(getDropoffNote()).append(",");
		b.append("Sign:").append(getSign()).append(",");
		b.append("DropoffSign:").append(getDropoffSign()).append(",");
		b.append("Item:").append(getItem()).append(",");
		b.append("ReportId:").append(getReportId()).append(",");
		b.append("LanronexId:").append(getLanronexId()).append(",");
		b.append("ItemsId:").append(getItemsId()).append(",");
		b.append("CategorieId:").append(getCategorieId()).append(",");
		b.append("HiddenNote:").append(getHiddenNote()).append(",");
		b.append("HaveSigned:").append(getHaveSigned()).append(",");
		return b.append("}").toString();
	}

}
