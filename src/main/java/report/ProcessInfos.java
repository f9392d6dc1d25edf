package report;

import go.Seq;

import java.util.Arrays;

/**
 * Proxy for one native info entry: a choice, an index, a description and a rectangle given as
 * height, width, left and top.
 */
@SuppressWarnings("all")
public final class ProcessInfos implements Seq.Proxy {
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ProcessInfos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ProcessInfos() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Value equality across all seven exported fields. The doubles are compared with !=, so NaN
	 * never equals itself, and 0.0 equals -0.0 here.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ProcessInfos)) {
			return false;
		}
		ProcessInfos that = (ProcessInfos)o;
		if (this.getChoice() != that.getChoice()) {
			return false;
		}
		if (this.getIndex() != that.getIndex()) {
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
		return true;
	}
	
	@Override public int hashCode() {
		// Doubles are boxed to Double, whose hash separates 0.0 from -0.0 even though equals
		// treats them as equal. Keep this in mind before using these objects as keys.
		return Arrays.hashCode(new Object[] {getChoice(), getIndex(), getDescription(), getHeight(), getWidth(), getLeft(), getTop()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ProcessInfos").append("{");
		b.append("Choice:").append(getChoice()).append(",");
		b.append("Index:").append(getIndex()).append(",");
		b.append("Description:").append(getDescription()).append(",");
		b.append("Height:").append(getHeight()).append(",");
		b.append("Width:").append(getWidth()).append(",");
		b.append("Left:").append(getLeft()).append(",");
		b.append("Top:").append(getTop()).append(",");
		b.append("}");
		return b.toString();
	}
	
	public final native long getChoice();
	
	public final native String getDescription();
	
	public final native double getHeight();
	
	public final native long getIndex();
	
	public final native double getLeft();
	
	public final native double getTop();
	
	public final native double getWidth();
	
	public final native void setChoice(long v);
	
	public final native void setDescription(String v);
	
	public final native void setHeight(double v);
	
	public final native void setIndex(long v);
	
	public final native void setLeft(double v);
	
	public final native void setTop(double v);
	
	public final native void setWidth(double v);
	
	private static native int __New();
}
