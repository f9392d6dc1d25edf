package report;

import androidx.annotation.NonNull;

import go.Seq;

import java.util.Arrays;

/** List Type used to get reports based on offset */
public final class List implements Seq.Proxy {
	static {
		// Loads the native library before any native method here is used.
		Report.touch();
	}
	
	private final int refnum;
	
	/**
	 * Keeps the Go list alive while Go holds this handle.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, List.this);
		return refnum;
	}
	
	/**
	 * Wraps a list handle returned by Go.
	 */
	List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@NonNull
	public final native java.lang.String getState();
	public final native void setState(@NonNull java.lang.String state);
	
	@NonNull
	public final native java.lang.String getFind();
	public final native void setFind(@NonNull java.lang.String find);
	
	public final native long getOffset();
	public final native void setOffset(long offset);
	
	public final native long getLimit();
	public final native void setLimit(long limit);
	
	public final native boolean getHaveMore();
	public final native void setHaveMore(boolean moreOffset);
	
	/**
	 * get and count read the page Go has already loaded; next asks Go to load further results and
	 * reports back through the delegate.
	 */
	public native report.Struct get(long index);
	public native long          count();
	public native void          next(@NonNull ListDelegate nextStep);
	
	/**
	 * Compares the query state (state, find, offset, limit, haveMore) only, not the loaded
	 * reports.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof List)) {
			return false;
		}
		List that = (List)o;
		java.lang.String thisState = getState();
		java.lang.String thatState = that.getState();
		if (thisState == null) {
			if (thatState != null) {
				return false;
			}
		} else if (!thisState.equals(thatState)) {
			return false;
		}
		java.lang.String thisFind = getFind();
		java.lang.String thatFind = that.getFind();
		if (thisFind == null) {
			if (thatFind != null) {
				return false;
			}
		} else if (!thisFind.equals(thatFind)) {
			return false;
		}
		if (getOffset() != that.getOffset()) {
			return false;
		}
		if (getLimit() != that.getLimit()) {
			return false;
		}
		return getHaveMore() == that.getHaveMore();
	}
	
	/**
	 * Hashes the same query fields as equals.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {getState(), getFind(), getOffset(), getLimit(), getHaveMore()});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("List").append("{");
		b.append("State:").append(getState()).append(",");
		b.append("Find:").append(getFind()).append(",");
		b.append("Offset:").append(getOffset()).append(",");
		b.append("Limit:").append(getLimit()).append(",");
		b.append("HaveMore:").append(getHaveMore()).append(",");
		return b.append("}").toString();
	}
	
}
