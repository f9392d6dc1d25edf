/*
 * Pairs a translatable title id with a string value; getTitleTr returns the title text for
 * display.
 */
package report;

import androidx.annotation.NonNull;

import go.Seq;

import java.util.Arrays;

public final class Meta implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, Meta.this);
		return refnum;
	}
	
	Meta(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Meta() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	/**
	 * A translation id, not text; getTitleTr resolves it through Translations.tr.
	 */
	private long title;
	public final long getTitle() { return title; }
	public final void setTitle(long title) { this.title = title; }
	
	private java.lang.String value = "";
	@NonNull
	public final java.lang.String getValue() { return value; }
	public final void setValue(@NonNull java.lang.String value) { this.value = value; }
	
	@NonNull
	public java.lang.String getTitleTr() { return translations.Translations.tr(title); }
	
	/**
	 * Equal when both title and value match; hashCode uses the same two fields, so equal objects
	 * hash equally.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Meta)) {
			return false;
		}
		Meta that = (Meta)o;
		if (getTitle() != that.getTitle()) {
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
		return true;
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getTitle(), getValue()});
	}
	
	/**
	 * Produces output such as Meta{Title:4,Value:abc,}, with a comma before the closing brace.
	 */
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Meta").append("{");
		b.append("Title:").append(getTitle()).append(",");
		b.append("Value:").append(getValue()).append(",");
		return b.append("}").toString();
	}
	
}
