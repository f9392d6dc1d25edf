/*
 * Models one process of a report: scalar settings with accessors, plus hidden lists of drop-in and
 * drop-off damages, annotation infos, local picture paths and backend picture keys. Once link has
 * attached the owning report, the step-dependent methods read report.isDropoff(). During the
 * drop-off step they act on the drop-off data; otherwise, including when no report is linked, they
 * act on the drop-in data. Pictures are written through Report.writePicture, and getPicturePath
 * and getDropoffPicturePath prefer a local path over the backend key. link must run before damages
 * can reach the report's damage matrix, because it gives each damage its back-reference to this
 * process.
 */
package report;

import go.Seq;

import java.util.Arrays;

@SuppressWarnings("all")
public final class Process implements Seq.Proxy {
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Process(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * The public constructor takes its handle from __New, which returns 0, so every process built
	 * this way is registered with Seq.trackGoRef under handle 0.
	 */
	public Process() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Equality and the hash below cover only the scalar fields exposed by getters. The hidden
	 * damages, infos, picture paths and keys, models, additional processes, compared flag and
	 * report link play no part, so two processes with different pictures can be equal. Strings are
	 * compared null-safely and every other field with !=.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Process)) {
			return false;
		}
		Process that = (Process)o;
		if (this.getId() != that.getId()) {
			return false;
		}
		String thisName = this.getName();
		String thatName = that.getName();
		if (thisName == null) {
			if (thatName != null) {
				return false;
			}
		} else if (!thisName.equals(thatName)) {
			return false;
		}
		if (this.getTitle() != that.getTitle()) {
			return false;
		}
		if (this.getProcessId() != that.getProcessId()) {
			return false;
		}
		if (this.getCategoryId() != that.getCategoryId()) {
			return false;
		}
		String thisOrientation = this.getOrientation();
		String thatOrientation = that.getOrientation();
		if (thisOrientation == null) {
			if (thatOrientation != null) {
				return false;
			}
		} else if (!thisOrientation.equals(thatOrientation)) {
			return false;
		}
		if (this.getDropoff() != that.getDropoff()) {
			return false;
		}
		if (this.getRequired() != that.getRequired()) {
			return false;
		}
		if (this.getNoRestart() != that.getNoRestart()) {
			return false;
		}
		if (this.getPictureId() != that.getPictureId()) {
			return false;
		}
		if (this.getDropoffPictureId() != that.getDropoffPictureId()) {
			return false;
		}
		if (this.getIsAnnotationsActive() != that.getIsAnnotationsActive()) {
			return false;
		}
		if (this.getIsPictureAllowed() != that.getIsPictureAllowed()) {
			return false;
		}
		if (this.getMaxPicturesCount() != that.getMaxPicturesCount()) {
			return false;
		}
		if (this.getMandatoryPicturesCount() != that.getMandatoryPicturesCount()) {
			return false;
		}
		if (this.getPosition() != that.getPosition()) {
			return false;
		}
		if (this.getFirstAdditionalProcess() != that.getFirstAdditionalProcess()) {
			return false;
		}
		if (this.getSecondAdditionalProcess() != that.getSecondAdditionalProcess()) {
			return false;
		}
		if (this.getThirdAdditionalProcess() != that.getThirdAdditionalProcess()) {
			return false;
		}
		if (this.getReportId() != that.getReportId()) {
			return false;
		}
		if (this.getNeedToDelete() != that.getNeedToDelete()) {
			return false;
		}
		String thisIAReturn = this.getIAReturn();
		String thatIAReturn = that.getIAReturn();
		if (thisIAReturn == null) {
			if (thatIAReturn != null) {
				return false;
			}
		} else if (!thisIAReturn.equals(thatIAReturn)) {
			return false;
		}
		if (this.getIAReturnTRID() != that.getIAReturnTRID()) {
			return false;
		}
		String thisIAReturnTranslated = this.getIAReturnTranslated();
		String thatIAReturnTranslated = that.getIAReturnTranslated();
		if (thisIAReturnTranslated == null) {
			if (thatIAReturnTranslated != null) {
				return false;
			}
		} else if (!thisIAReturnTranslated.equals(thatIAReturnTranslated)) {
			return false;
		}
		String thisIADropOffReturn = this.getIADropOffReturn();
		String thatIADropOffReturn = that.getIADropOffReturn();
		if (thisIADropOffReturn == null) {
			if (thatIADropOffReturn != null) {
				return false;
			}
		} else if (!thisIADropOffReturn.equals(thatIADropOffReturn)) {
			return false;
		}
		if (this.getIADropOffTRID() != that.getIADropOffTRID()) {
			return false;
		}
		String thisIADropOffReturnTranslated = this.getIADropOffReturnTranslated();
		String thatIADropOffReturnTranslated = that.getIADropOffReturnTranslated();
		if (thisIADropOffReturnTranslated == null) {
			if (thatIADropOffReturnTranslated != null) {
				return false;
			}
		} else if (!thisIADropOffReturnTranslated.equals(thatIADropOffReturnTranslated)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Hashes the same fields, in the same order, that equals compares, so equal processes get
		// equal hashes; the primitives are boxed into the array.
		return Arrays.hashCode(new Object[] {getId(), getName(), getTitle(), getProcessId(), getCategoryId(), getOrientation(), getDropoff(), getRequired(), getNoRestart(), getPictureId(), getDropoffPictureId(), getIsAnnotationsActive(), getIsPictureAllowed(), getMaxPicturesCount(), getMandatoryPicturesCount(), getPosition(), getFirstAdditionalProcess(), getSecondAdditionalProcess(), getThirdAdditionalProcess(), getReportId(), getNeedToDelete(), getIAReturn(), getIAReturnTRID(), getIAReturnTranslated(), getIADropOffReturn(), getIADropOffTRID(), getIADropOffReturnTranslated()});
	}
	
	/**
	 * Produces one line such as Process{Id:7,Name:x,...,IADropOffReturnTranslated:y,}, with a
	 * comma after every field including the last, and none of the hidden state.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Process").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("Name:").append(getName()).append(",");
		b.append("Title:").append(getTitle()).append(",");
		b.append("ProcessId:").append(getProcessId()).append(",");
		b.append("CategoryId:").append(getCategoryId()).append(",");
		b.append("Orientation:").append(getOrientation()).append(",");
		b.append("Dropoff:").append(getDropoff()).append(",");
		b.append("Required:").append(getRequired()).append(",");
		b.append("NoRestart:").append(getNoRestart()).append(",");
		b.append("PictureId:").append(getPictureId()).append(",");
		b.append("DropoffPictureId:").append(getDropoffPictureId()).append(",");
		b.append("IsAnnotationsActive:").append(getIsAnnotationsActive()).append(",");
		b.append("IsPictureAllowed:").append(getIsPictureAllowed()).append(",");
		b.append("MaxPicturesCount:").append(getMaxPicturesCount()).append(",");
		b.append("MandatoryPicturesCount:").append(getMandatoryPicturesCount()).append(",");
		b.append("Position:").append(getPosition()).append(",");
		b.append("FirstAdditionalProcess:").append(getFirstAdditionalProcess()).append(",");
		b.append("SecondAdditionalProcess:").append(getSecondAdditionalProcess()).append(",");
		b.append("ThirdAdditionalProcess:").append(getThirdAdditionalProcess()).append(",");
		b.append("ReportId:").append(getReportId()).append(",");
		b.append("NeedToDelete:").append(getNeedToDelete()).append(",");
		b.append("IAReturn:").append(getIAReturn()).append(",");
		b.append("IAReturnTRID:").append(getIAReturnTRID()).append(",");
		b.append("IAReturnTranslated:").append(getIAReturnTranslated()).append(",");
		b.append("IADropOffReturn:").append(getIADropOffReturn()).append(",");
		b.append("IADropOffTRID:").append(getIADropOffTRID()).append(",");
		b.append("IADropOffReturnTranslated:").append(getIADropOffReturnTranslated()).append(",");
		b.append("}");
		return b.toString();
	}
	
	// Hidden state (JSON keys = these names): damages of each step, annotation infos, pictures
	// taken here and keys of downloaded ones, reference picture, AI models, additional picture
	// processes, compare flag; link to the report.
	private java.util.ArrayList<ProcessInfosDamages> damages = new java.util.ArrayList<>();
	/**
	 * Drop-off damages are kept apart from the drop-in ones in damages; stepDamages chooses
	 * between the two lists.
	 */
	private java.util.ArrayList<ProcessInfosDamages> dropoffDamages = new java.util.ArrayList<>();
	/**
	 * Annotation infos are shared by both steps and, unlike damages, get no back-reference; link
	 * only replaces this list when it is null.
	 */
	private java.util.ArrayList<ProcessInfos> infos = new java.util.ArrayList<>();
	/**
	 * Local file of the drop-in picture written by writeImage; while it is empty, getPicturePath
	 * falls back to pictureKey.
	 */
	private String picturePath = "";
	private String dropoffPicturePath = "";
	/**
	 * Backend key of the drop-in picture; neither writeImage nor removeTemporary touches the keys,
	 * so a downloaded picture survives removal of the local one.
	 */
	private String pictureKey = "";
	private String dropoffPictureKey = "";
	private long cachedImageId;
	private String iaModels = "";
	/**
	 * Close-up processes that getAdditionalPictureProcess searches by id.
	 */
	private java.util.ArrayList<CProcess> additionalProcesses = new java.util.ArrayList<>();
	private boolean compared;
	/**
	 * Transient, so Gson-style serialization leaves it out, and it is null on a fresh or
	 * deserialized process until link runs.
	 */
	private transient Struct report;

	/**
	 * Attaches the owning report and makes the hidden state usable. Any list that is null becomes
	 * empty, so the loops below never meet null. Every damage of both steps then gets this process
	 * as its back-reference, which ProcessInfosDamages needs to reach the report's damage matrix.
	 */
	void link(Struct r) {
		report = r;
		if (damages == null) damages = new java.util.ArrayList<>();
		if (dropoffDamages == null) dropoffDamages = new java.util.ArrayList<>();
		if (infos == null) infos = new java.util.ArrayList<>();
		if (additionalProcesses == null) additionalProcesses = new java.util.ArrayList<>();
		for (ProcessInfosDamages d : damages) d.link(this);
		for (ProcessInfosDamages d : dropoffDamages) d.link(this);
	}

	/**
	 * Without a linked report, every step-dependent method acts on the drop-in data.
	 */
	private boolean inDropoff() { return report != null && report.isDropoff(); }

	/** The damages of the report's current step. */
	java.util.List<ProcessInfosDamages> stepDamages() { return inDropoff() ? dropoffDamages : damages; }

	/**
	 * Adds the non-empty local paths of this process and its damages to l, in this order: drop-in
	 * picture, drop-off picture, drop-in damages, drop-off damages. l is only appended to.
	 */
	void localPictures(java.util.List<String> l) {
		if (!picturePath.isEmpty()) l.add(picturePath);
		if (!dropoffPicturePath.isEmpty()) l.add(dropoffPicturePath);
		for (ProcessInfosDamages d : damages) d.localPictures(l);
		for (ProcessInfosDamages d : dropoffDamages) d.localPictures(l);
	}

	/** Keys of the pictures stored on the backend (drop-in, drop-off, damages). */
	void remoteKeys(java.util.List<String> l) {
		// Same traversal as localPictures but over backend keys, skipping empty ones; the array
		// literal lets both keys share one check.
		for (String k : new String[] {pictureKey, dropoffPictureKey}) if (!k.isEmpty()) l.add(k);
		for (ProcessInfosDamages d : damages) d.remoteKeys(l);
		for (ProcessInfosDamages d : dropoffDamages) d.remoteKeys(l);
	}

	/** Appends the damage to the current step; its index is its position there. */
	public void addInfoDamage(ProcessInfosDamages damage) {
		java.util.List<ProcessInfosDamages> l = stepDamages();
		// The index equals the list size, so with two damages in the current step the new one gets
		// index 2. removeInfoDamage renumbers after a removal, which keeps indices equal to
		// positions.
		damage.setIndex(l.size());
		// The damage takes this process's id and position and its back-reference before it joins
		// the list.
		damage.setProcessID(id);
		damage.setProcessPosition(position);
		damage.link(this);
		l.add(damage);
	}

	/** The callers pass (choice, index, description, left, top, width, height). */
	public void addInfos(long choice, long index, String description, double height, double width, double left, double top) {
		ProcessInfos i = new ProcessInfos();
		i.setChoice(choice);
		i.setIndex(index);
		i.setDescription(description);
		// Values are stored by position, not by parameter name: addInfos(c, i, d, 0.1, 0.2, 0.3,
		// 0.4) gives left 0.1, top 0.2, width 0.3 and height 0.4.
		i.setLeft(height);
		i.setTop(width);
		i.setWidth(left);
		i.setHeight(top);
		// Infos are appended with the index given, without renumbering or a duplicate check.
		infos.add(i);
	}

	/**
	 * Does nothing.
	 */
	public void close() {}

	/**
	 * Each count covers its own list, whatever the current step.
	 */
	public long countDropoffInfosDamages() { return dropoffDamages.size(); }

	public long countInfosDamages() { return damages.size(); }
	
	
	
	
	
	public native void createLink(Struct processState);
	
	public native long dropoffInfosCount();
	
	public native ProcessInfos dropoffInfosGet(long index);
	
	/** The drop-off damages become copies of the drop-in ones (without their pictures). */
	public void duplicateInfoDamages() {
		// Clearing first makes this a replacement, so repeated calls never double the drop-off
		// list.
		dropoffDamages.clear();
		for (ProcessInfosDamages d : damages) {
			// Each copy keeps the index of its original, so drop-off index n matches drop-in index
			// n. Linking the copy here lets its matrix questions resolve against this process's
			// report.
			ProcessInfosDamages c = d.copy();
			c.link(this);
			dropoffDamages.add(c);
		}
	}

	/** The close-up process at this index; an empty one (no overlay image) where the process has none. */
	public CProcess getAdditionalPictureProcess(long index) {
		// Example: index 1 looks for secondAdditionalProcess, and the first entry of
		// additionalProcesses with that id wins.
		long id = getAdditionalPictureProcessID(index);
		for (CProcess c : additionalProcesses) {
			if (c.getId() == id) return c;
		}
		// The fresh CProcess is not added to additionalProcesses.
		return new CProcess();
	}

	public long getAdditionalPictureProcessID(long index) {
		// Indices 0, 1 and 2 map to the three stored ids; any other index, negative ones included,
		// yields 0.
		return index == 0 ? firstAdditionalProcess : index == 1 ? secondAdditionalProcess : index == 2 ? thirdAdditionalProcess : 0;
	}
	
	
	
	private long categoryId;
	public final long getCategoryId() { return categoryId; }
	
	/**
	 * Always the drop-in result, whatever the step; getReturnIA is the step-dependent reader.
	 */
	public String getDropinReturnIA() { return iaReturn; }
	
	private boolean dropoff;
	public final boolean getDropoff() { return dropoff; }
	
	/**
	 * The long is cast to int before the lookup, and an index outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public ProcessInfosDamages getDropoffInfosDamages(long index) { return dropoffDamages.get((int) index); }
	
	private long dropoffPictureId;
	public final long getDropoffPictureId() { return dropoffPictureId; }
	
	/**
	 * The local file wins; only when it is empty is the path derived from dropoffPictureKey
	 * through Report.keyPath.
	 */
	public String getDropoffPicturePath() { return dropoffPicturePath.isEmpty() ? Report.keyPath(dropoffPictureKey) : dropoffPicturePath; }
	
	public native String getDropoffPicturePathS3();
	
	public String getDropoffReturnIA() { return iaDropOffReturn; }
	
	private long firstAdditionalProcess;
	public final long getFirstAdditionalProcess() { return firstAdditionalProcess; }
	
	private String iaDropOffReturn = "";
	public final String getIADropOffReturn() { return iaDropOffReturn; }
	
	private String iaDropOffReturnTranslated = "";
	public final String getIADropOffReturnTranslated() { return iaDropOffReturnTranslated; }
	
	private long iaDropOffTRID;
	public final long getIADropOffTRID() { return iaDropOffTRID; }
	
	public String getIAModels() { return iaModels; }
	
	private String iaReturn = "";
	public final String getIAReturn() { return iaReturn; }
	
	private long iaReturnTRID;
	public final long getIAReturnTRID() { return iaReturnTRID; }
	
	private String iaReturnTranslated = "";
	public final String getIAReturnTranslated() { return iaReturnTranslated; }
	
	private long id;
	public final long getId() { return id; }
	
	/**
	 * Drop-in damage by list position, whatever the current step, with the same cast and bounds
	 * rule as getDropoffInfosDamages.
	 */
	public ProcessInfosDamages getInfosDamages(long index) { return damages.get((int) index); }
	
	private boolean isAnnotationsActive;
	public final boolean getIsAnnotationsActive() { return isAnnotationsActive; }
	
	private boolean isPictureAllowed;
	public final boolean getIsPictureAllowed() { return isPictureAllowed; }
	
	public native Change getLastChange();
	
	private long mandatoryPicturesCount;
	public final long getMandatoryPicturesCount() { return mandatoryPicturesCount; }
	
	private long maxPicturesCount;
	public final long getMaxPicturesCount() { return maxPicturesCount; }
	
	private String name = "";
	public final String getName() { return name; }
	
	private boolean needToDelete;
	public final boolean getNeedToDelete() { return needToDelete; }
	
	private boolean noRestart;
	public final boolean getNoRestart() { return noRestart; }
	
	private String orientation = "";
	public final String getOrientation() { return orientation; }
	
	private long pictureId;
	public final long getPictureId() { return pictureId; }
	
	/**
	 * Same rule as getDropoffPicturePath, applied to the drop-in picture and pictureKey.
	 */
	public String getPicturePath() { return picturePath.isEmpty() ? Report.keyPath(pictureKey) : picturePath; }
	
	public native String getPicturePathS3();
	
	private long position;
	public final long getPosition() { return position; }
	
	public long getProcessCachedId() { return cachedImageId; }
	
	private long processId;
	public final long getProcessId() { return processId; }
	
	/**
	 * Null until link runs.
	 */
	public Struct getReport() { return report; }
	
	private long reportId;
	public final long getReportId() { return reportId; }
	
	private boolean required;
	public final boolean getRequired() { return required; }
	
	/**
	 * Returns the drop-off result during the drop-off step and the drop-in one otherwise;
	 * setReturnIA uses the same rule when writing.
	 */
	public String getReturnIA() { return inDropoff() ? iaDropOffReturn : iaReturn; }
	
	private long secondAdditionalProcess;
	public final long getSecondAdditionalProcess() { return secondAdditionalProcess; }
	
	public native String getTempPath();
	
	private long thirdAdditionalProcess;
	public final long getThirdAdditionalProcess() { return thirdAdditionalProcess; }
	
	private long title;
	public final long getTitle() { return title; }
	
	/**
	 * True when getDropoffPicturePath is non-empty or dropoffPictureId is nonzero, so a picture
	 * known only by its id counts.
	 */
	public boolean haveAnyDropoffPicture() { return !getDropoffPicturePath().isEmpty() || dropoffPictureId != 0; }

	public boolean haveAnyPicture() { return !getPicturePath().isEmpty() || pictureId != 0; }
	
	
	public native boolean haveDropoffPictureToDownload();
	
	public native boolean havePictureToDownload();
	
	public native boolean haveTemporyData();
	
	public native String imgType();
	
	/**
	 * Empties infos in place.
	 */
	public void infosClean() { infos.clear(); }

	public long infosCount() { return infos.size(); }

	/**
	 * Same int cast as the damage getters; an index out of range throws.
	 */
	public ProcessInfos infosGet(long index) { return infos.get((int) index); }

	public boolean isCompared() { return compared; }

	/** A picture is there for the current step (a process without drop-off needs none then). */
	public boolean isCompleted() {
		// History reports, and drop-off steps for a process whose dropoff is false, count as done
		// without any picture. For example, a report in drop-off with a drop-in-only process
		// returns true here.
		if (report != null && (report.isHistory() || (report.isDropoff() && !dropoff))) {
			return true;
		}
		// Otherwise the current step needs a picture, and an unlinked process is judged on its
		// drop-in picture.
		return inDropoff() ? haveAnyDropoffPicture() : haveAnyPicture();
	}

	/**
	 * A process that is not required takes a free picture.
	 */
	public boolean isFreePicture() { return !required; }
	
	
	
	
	
	
	public native void onChange(String json);
	
	/** Removes the damage of the current step with that index; the others are renumbered. */
	public void removeInfoDamage(long index) {
		// Only the first damage whose index matches is removed. If none matches, nothing is
		// removed, but the renumbering still runs.
		java.util.List<ProcessInfosDamages> l = stepDamages();
		for (int i = 0; i < l.size(); i++) {
			if (l.get(i).getIndex() == index) {
				l.remove(i);
				break;
			}
		}
		// Renumbers to 0..n-1; for example, indices 0, 1, 2 with 1 removed leave 0 and 1, so
		// addInfoDamage keeps handing out unique indices.
		for (int i = 0; i < l.size(); i++) {
			l.get(i).setIndex(i);
		}
	}
	
	public native void removeInfos(long index);
	
	/** Drops the picture taken here for the current step. */
	public void removeTemporary() {
		// Only the current step's local file is deleted and its path cleared; the backend key
		// stays, so the path getter falls back to it afterwards.
		if (inDropoff()) {
			Report.deletePicture(dropoffPicturePath);
			dropoffPicturePath = "";
		} else {
			Report.deletePicture(picturePath);
			picturePath = "";
		}
	}
	
	public native void saveHandler(ChangeHandler handler);
	
	public final void setCategoryId(long v) { this.categoryId = v; }
	
	public void setCompared(boolean compared) { this.compared = compared; }
	
	public final void setDropoff(boolean v) { this.dropoff = v; }
	
	public final void setDropoffPictureId(long v) { this.dropoffPictureId = v; }
	
	public final void setFirstAdditionalProcess(long v) { this.firstAdditionalProcess = v; }
	
	public final void setIADropOffReturn(String v) { this.iaDropOffReturn = v; }
	
	public final void setIADropOffReturnTranslated(String v) { this.iaDropOffReturnTranslated = v; }
	
	public final void setIADropOffTRID(long v) { this.iaDropOffTRID = v; }
	
	public final void setIAReturn(String v) { this.iaReturn = v; }
	
	public final void setIAReturnTRID(long v) { this.iaReturnTRID = v; }
	
	public final void setIAReturnTranslated(String v) { this.iaReturnTranslated = v; }
	
	public final void setId(long v) { this.id = v; }
	
	public native void setInfoDamage(long choice, long index, String description, double height, double width, double left, double top);
	
	public final void setIsAnnotationsActive(boolean v) { this.isAnnotationsActive = v; }
	
	public final void setIsPictureAllowed(boolean v) { this.isPictureAllowed = v; }
	
	public final void setMandatoryPicturesCount(long v) { this.mandatoryPicturesCount = v; }
	
	public final void setMaxPicturesCount(long v) { this.maxPicturesCount = v; }
	
	public final void setName(String v) { this.name = v; }
	
	public final void setNeedToDelete(boolean v) { this.needToDelete = v; }
	
	public final void setNoRestart(boolean v) { this.noRestart = v; }
	
	public final void setOrientation(String v) { this.orientation = v; }
	
	public final void setPictureId(long v) { this.pictureId = v; }
	
	public final void setPosition(long v) { this.position = v; }
	
	public final void setProcessId(long v) { this.processId = v; }
	
	public final void setReportId(long v) { this.reportId = v; }
	
	public final void setRequired(boolean v) { this.required = v; }
	
	/**
	 * Write side of getReturnIA; with no report linked, the drop-in result is set.
	 */
	public void setReturnIA(String iaReturn) {
		if (inDropoff()) {
			this.iaDropOffReturn = iaReturn;
		} else {
			this.iaReturn = iaReturn;
		}
	}
	
	public final void setSecondAdditionalProcess(long v) { this.secondAdditionalProcess = v; }
	
	public native void setTemplateMode();
	
	public final void setThirdAdditionalProcess(long v) { this.thirdAdditionalProcess = v; }
	
	public final void setTitle(long v) { this.title = v; }
	
	/**
	 * The title is a number that Translations.tr turns into text.
	 */
	public String titleTr() { return translations.Translations.tr(title); }
	
	public native String uTplName();
	
	public native long uid();
	
	public native void updateByApi(Process fromProcess);
	
	public native void updateByItem(items.Process rawProcess);
	
	public String writeImage(byte[] bytes) throws Exception {
		// The new file is written before the old one is removed, so if writePicture throws, the
		// previous picture and path stay as they were.
		String path = Report.writePicture(bytes);
		// Deletes the step's previous local picture, so replacing it leaves no stray file behind.
		removeTemporary();
		// The new path goes to the same step that removeTemporary just cleared, because both
		// branch on inDropoff in the same way.
		if (inDropoff()) {
			dropoffPicturePath = path;
		} else {
			picturePath = path;
		}
		// Returns the new local path, which the step's path getter now returns ahead of any key.
		return path;
	}
	
	private static int __New() { return 0; }
}
