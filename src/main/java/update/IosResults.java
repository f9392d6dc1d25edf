/*
 * Wraps one long count in an object the go.Seq bridge tracks by refnum. equals, hashCode and
 * toString look only at that count, so two objects with different refnums but the same count are
 * equal.
 */
package update;

import go.Seq;

import java.util.Arrays;

public final class IosResults implements Seq.Proxy {
	static {
		// Calling Update.touch runs Update's static block first, which touches Seq and Config
		// before this class is used.
		Update.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	IosResults(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public IosResults() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static int __New() { return 0; }

	private long resultCount;
	public final long getResultCount() { return resultCount; }

	public final void setResultCount(long v) { this.resultCount = v; }

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof IosResults)) {
			return false;
		}
		IosResults that = (IosResults) o;
		{
			long x = this.getResultCount();
			long y = that.getResultCount();
			if (x != y) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { this.getResultCount() });
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("IosResults").append("{");
		b.append("ResultCount:").append(this.getResultCount()).append(",");
		return b.append("}").toString();
	}
}
