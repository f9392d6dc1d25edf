/*
 * Models one damage on a process's picture: its position and kind, its pictures held as local
 * paths or backend keys at the same indices, and the answers chosen so far in the report's damage
 * matrix. The matrix is a tree of Question and Answer nodes reached through the linked Process and
 * its report. currentQuestion replays selectedAnswers from the root to find the current question,
 * and setAnswer, getQuestion and getAnswers all build on it. Every answer updates the TMP price,
 * but only an answer that ends the tree sets matrixPrice and isPrice. link must run first; until
 * then no question is found.
 */
package report;

import go.Seq;

import items.Damage;

import java.util.Arrays;

@SuppressWarnings("all")
public final class ProcessInfosDamages implements Seq.Proxy {
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ProcessInfosDamages(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ProcessInfosDamages() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Covers only the scalar fields. Picture lists, selected answers and the process link are
	 * ignored, so two damages with different pictures or answers can still be equal.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ProcessInfosDamages)) {
			return false;
		}
		ProcessInfosDamages that = (ProcessInfosDamages)o;
		if (this.getId() != that.getId()) {
			return false;
		}
		if (this.getIndex() != that.getIndex()) {
			return false;
		}
		if (this.getChoice() != that.getChoice()) {
			return false;
		}
		String thisDescription = this.getDescription();
		String thatDescription = that.getDescription();
		if (thisDescription == null) {
			if (thatDescription != null) {
				return false;
			}
		} else if (!thisDescription.equals(thatDescription)) {
			return false;
		}
		if (this.getHeight() != that.getHeight()) {
			return false;
		}
		if (this.getWidth() != that.getWidth()) {
			return false;
		}
		if (this.getLeft() != that.getLeft()) {
			return false;
		}
		if (this.getTop() != that.getTop()) {
			return false;
		}
		if (this.getProcessID() != that.getProcessID()) {
			return false;
		}
		if (this.getProcessPosition() != that.getProcessPosition()) {
			return false;
		}
		if (this.getAdditionalPicturesCount() != that.getAdditionalPicturesCount()) {
			return false;
		}
		if (this.getAdditionalPictureID_1() != that.getAdditionalPictureID_1()) {
			return false;
		}
		if (this.getAdditionalPictureID_2() != that.getAdditionalPictureID_2()) {
			return false;
		}
		if (this.getAdditionalPictureID_3() != that.getAdditionalPictureID_3()) {
			return false;
		}
		if (this.getMatrixPrice() != that.getMatrixPrice()) {
			return false;
		}
		if (this.getIsPrice() != that.getIsPrice()) {
			return false;
		}
		if (this.getTMPMatrixPrice() != that.getTMPMatrixPrice()) {
			return false;
		}
		if (this.getTMPIsPrice() != that.getTMPIsPrice()) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// Hashes the same fields, in the order equals compares them, so equal damages hash alike.
		return Arrays.hashCode(new Object[] {getId(), getIndex(), getChoice(), getDescription(), getHeight(), getWidth(), getLeft(), getTop(), getProcessID(), getProcessPosition(), getAdditionalPicturesCount(), getAdditionalPictureID_1(), getAdditionalPictureID_2(), getAdditionalPictureID_3(), getMatrixPrice(), getIsPrice(), getTMPMatrixPrice(), getTMPIsPrice()});
	}
	
	@Override public String toString() {
		// Gives text such as ProcessInfosDamages{Id:3,...,TMPIsPrice:false,}, with a comma after
		// every field.
		StringBuilder b = new StringBuilder();
		b.append("ProcessInfosDamages").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("Index:").append(getIndex()).append(",");
		b.append("Choice:").append(getChoice()).append(",");
		b.append("Description:").append(getDescription()).append(",");
		b.append("Height:").append(getHeight()).append(",");
		b.append("Width:").append(getWidth()).append(",");
		b.append("Left:").append(getLeft()).append(",");
		b.append("Top:").append(getTop()).append(",");
		b.append("ProcessID:").append(getProcessID()).append(",");
		b.append("ProcessPosition:").append(getProcessPosition()).append(",");
		b.append("AdditionalPicturesCount:").append(getAdditionalPicturesCount()).append(",");
		b.append("AdditionalPictureID_1:").append(getAdditionalPictureID_1()).append(",");
		b.append("AdditionalPictureID_2:").append(getAdditionalPictureID_2()).append(",");
		b.append("AdditionalPictureID_3:").append(getAdditionalPictureID_3()).append(",");
		b.append("MatrixPrice:").append(getMatrixPrice()).append(",");
		b.append("IsPrice:").append(getIsPrice()).append(",");
		b.append("TMPMatrixPrice:").append(getTMPMatrixPrice()).append(",");
		b.append("TMPIsPrice:").append(getTMPIsPrice()).append(",");
		b.append("}");
		return b.toString();
	}
	
	public native void cancelEdit();
	
	// Hidden state (JSON keys = these names): pictures taken here, keys of downloaded ones, the
	// answers chosen in the damage matrix; link to the process.
	private java.util.ArrayList<String> picturePaths = new java.util.ArrayList<>();
	/**
	 * Backend keys by index; a non-empty local path at the same index in picturePaths shadows the
	 * key in getPicturePath.
	 */
	private java.util.ArrayList<String> pictureKeys = new java.util.ArrayList<>();
	/**
	 * Answer texts in the order chosen, forming the path from the root question; an entry that no
	 * longer matches makes currentQuestion return null.
	 */
	private java.util.ArrayList<String> selectedAnswers = new java.util.ArrayList<>();
	/**
	 * Transient, so it is not written to JSON, and it stays null until link runs.
	 */
	private transient Process process;

	/** A question of the report's damage matrix; each answer ends it or leads to the next one. */
	static final class Question {
		String question = "";
		/**
		 * find tries these in list order, so among answers with the same text the first one wins.
		 */
		java.util.ArrayList<Answer> answers = new java.util.ArrayList<>();
	}

	/** An answer; the price (-1: none) of the last answer chosen is the damage's price. */
	static final class Answer {
		String answer = "";
		/**
		 * -1 means no price; setAnswer turns it into tmpIsPrice false and a price of 0.
		 */
		long price = -1;
		/**
		 * Null ends the matrix, so choosing this answer fixes the damage's price.
		 */
		Question next;
	}

	/**
	 * Called by Process.link and Process.addInfoDamage; replaces null lists with empty ones and
	 * records the owning process.
	 */
	void link(Process p) {
		process = p;
		if (picturePaths == null) picturePaths = new java.util.ArrayList<>();
		if (pictureKeys == null) pictureKeys = new java.util.ArrayList<>();
		if (selectedAnswers == null) selectedAnswers = new java.util.ArrayList<>();
	}

	/**
	 * Skips empty entries, such as the padding writeImageByID leaves below a higher index.
	 */
	void localPictures(java.util.List<String> l) {
		for (String p : picturePaths) {
			if (!p.isEmpty()) l.add(p);
		}
	}

	void remoteKeys(java.util.List<String> l) {
		for (String k : pictureKeys) {
			if (!k.isEmpty()) l.add(k);
		}
	}

	/** Same place, kind, description and matrix answers; no picture. */
	ProcessInfosDamages copy() {
		// Picture paths and keys, the additional picture ids and count, and the TMP price stay at
		// their defaults in the copy.
		ProcessInfosDamages c = new ProcessInfosDamages();
		c.id = id;
		c.index = index;
		c.choice = choice;
		c.description = description;
		c.left = left;
		c.top = top;
		c.width = width;
		c.height = height;
		c.processID = processID;
		c.processPosition = processPosition;
		c.matrixPrice = matrixPrice;
		c.isPrice = isPrice;
		// The answers are copied into the copy's own list, so later answers on either damage leave
		// the other untouched.
		c.selectedAnswers.addAll(selectedAnswers);
		return c;
	}

	/** The question reached after the answers chosen, null when none is left. */
	private Question currentQuestion() {
		// Without a process, report or matrix, the walk starts from null and null is returned.
		Struct r = process == null ? null : process.getReport();
		Question q = r == null ? null : r.damageMatrix();
		// Each chosen answer is looked up in the current question, and its next question becomes
		// current. For example, with answers A then B, the root's answer A leads to a question
		// whose answer B has no next, so the result is null. Once a lookup fails, q stays null for
		// the remaining answers.
		for (String a : selectedAnswers) {
			Answer found = q == null ? null : find(q, a);
			q = found == null ? null : found.next;
		}
		return q;
	}

	private static Answer find(Question q, String answer) {
		for (Answer a : q.answers) {
			if (a.answer.equals(answer)) return a;
		}
		return null;
	}

	/**
	 * Counts up to the longer list, because an index may hold a path, a key or both; for example,
	 * 2 local paths and 3 keys give 3.
	 */
	public long count() { return Math.max(picturePaths.size(), pictureKeys.size()); }
	
	public native void createLink(Process process, Struct report);
	
	public native String generateTempName(long processID, long processPosition, long index);
	
	private long additionalPictureID_1;
	public final long getAdditionalPictureID_1() { return additionalPictureID_1; }
	
	private long additionalPictureID_2;
	public final long getAdditionalPictureID_2() { return additionalPictureID_2; }
	
	private long additionalPictureID_3;
	public final long getAdditionalPictureID_3() { return additionalPictureID_3; }
	
	private long additionalPicturesCount;
	public final long getAdditionalPicturesCount() { return additionalPicturesCount; }
	
	/**
	 * JSON array of the answer texts of the current question, or [] when the matrix is finished or
	 * cannot be reached.
	 */
	public String getAnswers() {
		Question q = currentQuestion();
		java.util.List<String> l = new java.util.ArrayList<>();
		if (q != null) {
			for (Answer a : q.answers) l.add(a.answer);
		}
		return wprv.Json.GSON.toJson(l);
	}
	
	private long choice;
	public final long getChoice() { return choice; }
	
	private String description = "";
	public final String getDescription() { return description; }
	
	private double height;
	public final double getHeight() { return height; }
	
	private long id;
	public final long getId() { return id; }
	
	private long index;
	public final long getIndex() { return index; }
	
	private boolean isPrice;
	public final boolean getIsPrice() { return isPrice; }
	
	private double left;
	public final double getLeft() { return left; }
	
	private long matrixPrice;
	public final long getMatrixPrice() { return matrixPrice; }
	
	public String getPicturePath(long index) throws Exception {
		int i = (int) index;
		// An index out of range, or an empty path, falls through to the key at the same index; if
		// that is missing too, the exception names the index.
		if (i >= 0 && i < picturePaths.size() && !picturePaths.get(i).isEmpty()) return picturePaths.get(i);
		if (i >= 0 && i < pictureKeys.size() && !pictureKeys.get(i).isEmpty()) return Report.keyPath(pictureKeys.get(i));
		throw new Exception("no picture " + index);
	}
	
	public native String getPicturePathS3(long index) throws Exception;
	
	public native String getPicturePathWithoutError(long index);
	
	/**
	 * -1 until an ending answer has been chosen, and again after removeAnswers or removeLastAnswer
	 * clears the price.
	 */
	public long getPrice() { return isPrice ? matrixPrice : -1; }
	
	private long processID;
	public final long getProcessID() { return processID; }
	
	private long processPosition;
	public final long getProcessPosition() { return processPosition; }
	
	public String getQuestion() {
		Question q = currentQuestion();
		// Empty string when no question is left.
		return q == null ? "" : q.question;
	}

	/**
	 * JSON array of the chosen answers, in the order they were chosen.
	 */
	public String getSelectedAnswers() { return wprv.Json.GSON.toJson(selectedAnswers); }
	
	
	private boolean tmpIsPrice;
	public final boolean getTMPIsPrice() { return tmpIsPrice; }
	
	private long tmpMatrixPrice;
	public final long getTMPMatrixPrice() { return tmpMatrixPrice; }
	
	public native String getTempName(long index);
	
	private double top;
	public final double getTop() { return top; }
	
	private double width;
	public final double getWidth() { return width; }
	
	public native boolean havePictureToDownload();
	
	public native boolean haveTemporyData(long index);
	
	public native boolean isMatrix();
	
	public void removeAnswers() {
		// Returns the damage to the matrix root and clears the final price; the TMP values are
		// left as they were.
		selectedAnswers.clear();
		isPrice = false;
		matrixPrice = 0;
	}
	
	public void removeLastAnswer() throws Exception {
		if (selectedAnswers.isEmpty()) throw new Exception("no answer");
		// Dropping the last answer moves currentQuestion back one question. The final price is
		// cleared because the path no longer reaches an end.
		selectedAnswers.remove(selectedAnswers.size() - 1);
		isPrice = false;
		matrixPrice = 0;
	}
	
	public native void removeLink();
	
	public native void removeTemporary();
	
	public final void setAdditionalPictureID_1(long v) { this.additionalPictureID_1 = v; }
	
	public final void setAdditionalPictureID_2(long v) { this.additionalPictureID_2 = v; }
	
	public final void setAdditionalPictureID_3(long v) { this.additionalPictureID_3 = v; }
	
	public final void setAdditionalPicturesCount(long v) { this.additionalPicturesCount = v; }
	
	/** Chooses an answer of the current question; the last one sets the damage's price. */
	public void setAnswer(String matrixAnswer) throws Exception {
		Question q = currentQuestion();
		// Fails with bad.value when no question is current (the matrix is finished or unreachable)
		// or the text matches no answer; the damage is unchanged then.
		Answer a = q == null ? null : find(q, matrixAnswer);
		if (a == null) throw new Exception("bad.value");
		selectedAnswers.add(matrixAnswer);
		// Example: an answer priced 120 gives tmpIsPrice true and tmpMatrixPrice 120; one priced
		// -1 gives false and 0.
		tmpIsPrice = a.price >= 0;
		tmpMatrixPrice = Math.max(a.price, 0);
		// Only an answer without a next question ends the matrix, so only then does the TMP price
		// become isPrice and matrixPrice; earlier answers change the TMP values alone.
		if (a.next == null) {
			isPrice = tmpIsPrice;
			matrixPrice = tmpMatrixPrice;
		}
	}
	
	public final void setChoice(long v) { this.choice = v; }
	
	public final void setDescription(String v) { this.description = v; }
	
	public final void setHeight(double v) { this.height = v; }
	
	public final void setId(long v) { this.id = v; }
	
	public final void setIndex(long v) { this.index = v; }
	
	public final void setIsPrice(boolean v) { this.isPrice = v; }
	
	public final void setLeft(double v) { this.left = v; }
	
	public final void setMatrixPrice(long v) { this.matrixPrice = v; }
	
	public final void setProcessID(long v) { this.processID = v; }
	
	public final void setProcessPosition(long v) { this.processPosition = v; }
	
	public final void setTMPIsPrice(boolean v) { this.tmpIsPrice = v; }
	
	public final void setTMPMatrixPrice(long v) { this.tmpMatrixPrice = v; }
	
	public final void setTop(double v) { this.top = v; }
	
	public final void setWidth(double v) { this.width = v; }
	
	public native String updateImageByIndex(byte[] bytes, long index) throws Exception;
	
	public native void updatePicturesByItem(Damage damage);
	
	public String writeImage(byte[] bytes) throws Exception {
		// Appends, since count() is the first index past both lists.
		return writeImageByID(bytes, count());
	}

	/** Puts the picture at index (replacing the one there, or after the last). */
	public String writeImageByID(byte[] bytes, long index) throws Exception {
		// Accepts 0 to count(), so a write either replaces a picture or appends one after the
		// last; for example, with count 2, index 3 throws.
		if (index < 0 || index > count()) throw new Exception("bad picture index " + index);
		// The file is written before the list changes, so a failed write leaves the damage as it
		// was.
		String path = Report.writePicture(bytes);
		while (picturePaths.size() <= index) picturePaths.add("");
		// Padding with empty strings lets a local picture sit at an index that held only a key:
		// with no paths and 2 keys, index 2 gives ["", "", path]. set returns the path it
		// replaces, and that old file is deleted.
		Report.deletePicture(picturePaths.set((int) index, path));
		// Kept equal to count() after each write.
		additionalPicturesCount = count();
		return path;
	}
	
	
	private static int __New() { return 0; }
}
