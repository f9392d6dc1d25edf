/*
 * Holds the settings that shape how a field is entered: multiple and select-all flags, a control
 * key, and the min/max bounds read by Info.isCompleted. It also holds a list of choices, each
 * pairing an id with a title id, and the webview settings. The list lookups turn stored ids into
 * translated titles, either one at a time or from a comma-separated string.
 */
package report;

import androidx.annotation.NonNull;

import go.Seq;

import java.util.Arrays;

public final class InfosParameters implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, InfosParameters.this);
		return refnum;
	}
	
	InfosParameters(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public InfosParameters() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	private boolean isMultiple;
	public final boolean getIsMultiple() { return isMultiple; }
	public final void setIsMultiple(boolean multiple) { this.isMultiple = multiple; }
	
	private boolean canSelectAll;
	public final boolean getCanSelectAll() { return canSelectAll; }
	public final void setCanSelectAll(boolean canSelectAll) { this.canSelectAll = canSelectAll; }
	
	private boolean isControlKey;
	public final boolean getIsControlKey() { return isControlKey; }
	public final void setIsControlKey(boolean controlKey) { this.isControlKey = controlKey; }
	
	private java.lang.String controlKey = "";
	@NonNull
	public final java.lang.String getControlKey() { return controlKey; }
	public final void setControlKey(@NonNull java.lang.String controlKey) { this.controlKey = controlKey; }
	
	private long min;
	public final long getMin() { return min; }
	public final void setMin(long min) { this.min = min; }
	
	private long max;
	public final long getMax() { return max; }
	public final void setMax(long max) { this.max = max; }
	
	/**
	 * List
	 */
	public long listCount() { return list == null ? 0 : list.size(); }
	
	/** Hidden choices of a list field ({id, titleId}) and the webview settings. */
	private java.util.ArrayList<Entry> list = new java.util.ArrayList<>();
	/**
	 * getWebview creates this again if it is ever null.
	 */
	private report.WebviewParameters webview = new report.WebviewParameters();
	
	/**
	 * One choice of the list: the lookups below match on id, and titleId is translated for
	 * display.
	 */
	static final class Entry {
		long id;
		long titleId;
	}
	/**
	 * Takes a zero-based position in the list, not an id, and returns that entry's id. A position
	 * out of range throws from ArrayList.get.
	 */
	public long getListPosition(long listPosition) { return list.get((int) listPosition).id; }
	/**
	 * Matches the argument against each Entry.id in list order. The first match is translated; no
	 * match gives an empty string.
	 */
	public java.lang.String getListTr(long index) {
		for (Entry e : list) {
			if (e.id == index) return translations.Translations.tr(e.titleId);
		}
		return "";
	}
	/**
	 * Example with entries 3 and 7: "3,,7" skips the empty piece and joins the two titles with ",
	 * ". "3,x" gives the title of 3 followed by ", x", because a piece that is not a number is
	 * copied as it is.
	 */
	public java.lang.String getListMutlipleTr(@NonNull java.lang.String key) {
		StringBuilder b = new StringBuilder();
		for (java.lang.String id : key.split(",")) {
			if (id.isEmpty()) continue;
			if (b.length() > 0) b.append(", ");
			try {
				b.append(getListTr(Long.parseLong(id.trim())));
			} catch (NumberFormatException e) {
				b.append(id);
			}
		}
		return b.toString();
	}
	
	public native long getListIdByPosition(@NonNull java.lang.String position);
	
	/**
	 * Webview
	 */
	public report.WebviewParameters getWebview() {
		if (webview == null) webview = new report.WebviewParameters();
		return webview;
	}
	
	/**
	 * Covers the three flags, the control key and both bounds; list and webview are not compared,
	 * and hashCode uses the same six values.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof InfosParameters)) {
			return false;
		}
		InfosParameters that = (InfosParameters)o;
		if (getIsMultiple() != that.getIsMultiple()) {
			return false;
		}
		if (getCanSelectAll() != that.getCanSelectAll()) {
			return false;
		}
		if (getIsControlKey() != that.getIsControlKey()) {
			return false;
		}
		java.lang.String thisControlKey = getControlKey();
		java.lang.String thatControlKey = that.getControlKey();
		if (thisControlKey == null) {
			if (thatControlKey != null) {
				return false;
			}
		} else if (!thisControlKey.equals(thatControlKey)) {
			return false;
		}
		if (getMin() != that.getMin()) {
			return false;
		}
		return getMax() == that.getMax();
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getIsMultiple(), getCanSelectAll(), getIsControlKey(), getControlKey(), getMin(), getMax()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("InfosParameters").append("{");
		b.append("IsMultiple:").append(getIsMultiple()).append(",");
		b.append("CanSelectAll:").append(getCanSelectAll()).append(",");
		b.append("IsControlKey:").append(getIsControlKey()).append(",");
		b.append("ControlKey:").append(getControlKey()).append(",");
		b.append("Min:").append(getMin()).append(",");
		b.append("Max:").append(getMax()).append(",");
		return b.append("}").toString();
	}
	
}
