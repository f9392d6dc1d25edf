/*
 * Holds one annotation: a choice, an index, a description and a rectangle given by left, top,
 * width and height. It has plain accessors and value-based equals, hashCode and toString over
 * exactly these seven fields. Process builds these in addInfos and keeps them in its infos list.
 */
package report;

import go.Seq;

import java.util.Arrays;

@SuppressWarnings("all")
public final class ProcessInfos implements Seq.Proxy {
	static { Report.touch(); }
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	ProcessInfos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	/**
	 * The handle comes from __New, which returns 0, so every instance built here is registered
	 * under handle 0.
	 */
	public ProcessInfos() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Compares all seven fields: the description null-safely, and the numbers with !=, so
	 * coordinates must match exactly.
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
		// Hashes the same seven fields in the order equals uses, boxed into the array, so equal
		// infos hash alike.
		return Arrays.hashCode(new Object[] {getChoice(), getIndex(), getDescription(), getHeight(), getWidth(), getLeft(), getTop()});
	}
	
	/**
	 * Gives text such as ProcessInfos{Choice:1,Index:0,...,Top:0.5,}, with a comma after the last
	 * field too.
	 */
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
	
	private long choice;
	public final long getChoice() { return choice; }
	
	private String description = "";
	public final String getDescription() { return description; }
	
	private double height;
	public final double getHeight() { return height; }
	
	private long index;
	public final long getIndex() { return index; }
	
	private double left;
	public final double getLeft() { return left; }
	
	private double top;
	public final double getTop() { return top; }
	
	private double width;
	public final double getWidth() { return width; }
	
	public final void setChoice(long v) { this.choice = v; }
	
	public final void setDescription(String v) { this.description = v; }
	
	public final void setHeight(double v) { this.height = v; }
	
	public final void setIndex(long v) { this.index = v; }
	
	public final void setLeft(double v) { this.left = v; }
	
	public final void setTop(double v) { this.top = v; }
	
	public final void setWidth(double v) { this.width = v; }
	
	private static int __New() { return 0; }
}
