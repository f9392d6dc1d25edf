package report;

import androidx.annotation.NonNull;

import go.Seq;

import java.util.Arrays;

/**
 * ListUpload Type used to get List of Upload from a report
 */
public final class ListUpload implements Seq.Proxy {
	static {
		// Loads the native library before any native method here is used.
		Report.touch();
	}
	
	private final int refnum;
	
	/**
	 * Keeps the Go object alive while Go holds this handle.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, ListUpload.this);
		return refnum;
	}
	
	/**
	 * Wraps a handle returned by Go.
	 */
	ListUpload(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ListUpload() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	
	public native long             count();
	public native report.Upload get(long index);
	public native report.Upload getKey(@NonNull java.lang.String key);
	// sessionKey = key array in Part or in Info
	public native report.Upload getBySessionKey(@NonNull java.lang.String sessionKey);
	public native void          remove(long index);
	public native void          save();
	
	/**
	 * Any two ListUpload objects are equal, since no field is compared, even when they hold
	 * different uploads.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ListUpload)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Always the same constant, which matches the equals above.
	 */
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ListUpload").append("{");
		return b.append("}").toString();
	}
	
}
