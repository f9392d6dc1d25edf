package report;

import go.Seq;

import items.Damage;

import java.util.Arrays;

/**
 * Proxy for a native damage entry. It holds the same placement fields as ProcessInfos, plus links
 * to a process, up to three extra picture ids, and current and temporary price fields.
 */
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
	 * Compares the stored fields only. Values computed on the native side, such as getPrice,
	 * getAnswers and the picture paths, are not included, so two entries can be equal while those
	 * values differ.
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
		// Plain double comparison. The same NaN and negative-zero caveats as in ProcessInfos
		// apply, and Arrays.hashCode uses Double hashes.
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
		// The temporary price fields take part in equality too, so a pending edit makes an entry
		// unequal to its unedited copy.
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
		// The field list and order must match equals exactly.
		return Arrays.hashCode(new Object[] {getId(), getIndex(), getChoice(), getDescription(), getHeight(), getWidth(), getLeft(), getTop(), getProcessID(), getProcessPosition(), getAdditionalPicturesCount(), getAdditionalPictureID_1(), getAdditionalPictureID_2(), getAdditionalPictureID_3(), getMatrixPrice(), getIsPrice(), getTMPMatrixPrice(), getTMPIsPrice()});
	}
	
	@Override public String toString() {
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
	
	public native long count();
	
	public native void createLink(Process process, Struct report);
	
	public native String generateTempName(long processID, long processPosition, long index);
	
	public final native long getAdditionalPictureID_1();
	
	public final native long getAdditionalPictureID_2();
	
	public final native long getAdditionalPictureID_3();
	
	public final native long getAdditionalPicturesCount();
	
	public native String getAnswers();
	
	public final native long getChoice();
	
	public final native String getDescription();
	
	public final native double getHeight();
	
	public final native long getId();
	
	public final native long getIndex();
	
	public final native boolean getIsPrice();
	
	public final native double getLeft();
	
	public final native long getMatrixPrice();
	
	/**
	 * Signals failure through a checked exception. getPicturePathWithoutError is the variant
	 * without the throws clause, for callers that cannot handle one.
	 */
	public native String getPicturePath(long index) throws Exception;
	
	public native String getPicturePathS3(long index) throws Exception;
	
	public native String getPicturePathWithoutError(long index);
	
	public native long getPrice();
	
	public final native long getProcessID();
	
	public final native long getProcessPosition();
	
	public native String getQuestion();
	
	public native String getSelectedAnswers();
	
	public final native boolean getTMPIsPrice();
	
	public final native long getTMPMatrixPrice();
	
	public native String getTempName(long index);
	
	public final native double getTop();
	
	public final native double getWidth();
	
	public native boolean havePictureToDownload();
	
	public native boolean haveTemporyData(long index);
	
	public native boolean isMatrix();
	
	public native void removeAnswers();
	
	/**
	 * Declared to throw, so this can fail on the native side, with no answer left to remove being
	 * one case the call must cover.
	 */
	public native void removeLastAnswer() throws Exception;
	
	public native void removeLink();
	
	public native void removeTemporary();
	
	public final native void setAdditionalPictureID_1(long v);
	
	public final native void setAdditionalPictureID_2(long v);
	
	public final native void setAdditionalPictureID_3(long v);
	
	public final native void setAdditionalPicturesCount(long v);
	
	public native void setAnswer(String matrixAnswer) throws Exception;
	
	public final native void setChoice(long v);
	
	public final native void setDescription(String v);
	
	public final native void setHeight(double v);
	
	public final native void setId(long v);
	
	public final native void setIndex(long v);
	
	public final native void setIsPrice(boolean v);
	
	public final native void setLeft(double v);
	
	public final native void setMatrixPrice(long v);
	
	public final native void setProcessID(long v);
	
	public final native void setProcessPosition(long v);
	
	public final native void setTMPIsPrice(boolean v);
	
	public final native void setTMPMatrixPrice(long v);
	
	public final native void setTop(double v);
	
	public final native void setWidth(double v);
	
	/**
	 * The picture slot is chosen by index. Errors from native code come back as checked
	 * exceptions.
	 */
	public native String updateImageByIndex(byte[] bytes, long index) throws Exception;
	
	public native void updatePicturesByItem(Damage damage);
	
	public native String writeImage(byte[] bytes) throws Exception;
	
	public native String writeImageByID(byte[] bytes, long index) throws Exception;
	
	private static native int __New();
}
