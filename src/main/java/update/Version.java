/*
 * Holds a version as three longs (major, minor, build) plus release-notes text, inside an object
 * the go.Seq bridge tracks by refnum. Update.getVersionIos returns one, and
 * Delegate.onUpdateNeeded receives one. equals, hashCode and toString use the four fields and
 * ignore refnum.
 */
package update;

import go.Seq;

import java.util.Arrays;

public final class Version implements Seq.Proxy {
	static {
		// Update.touch runs Update's static block, which touches Seq and Config before this class
		// is used.
		Update.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	Version(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public Version() {
		// __New returns 0, so objects from this constructor are tracked under refnum 0.
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static int __New() { return 0; }

	private long major;
	public final long getMajor() { return major; }

	public final void setMajor(long v) { this.major = v; }

	private long minor;
	public final long getMinor() { return minor; }

	public final void setMinor(long v) { this.minor = v; }

	private long build;
	public final long getBuild() { return build; }

	public final void setBuild(long v) { this.build = v; }

	private String releaseNotes = "";
	public final String getReleaseNotes() { return releaseNotes; }

	public final void setReleaseNotes(String v) { this.releaseNotes = v; }

	public native void print();

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Version)) {
			return false;
		}
		Version that = (Version) o;
		{
			// Checks only for equality; nothing here orders versions, so whether one version is
			// newer is not decided in this class.
			long x = this.getMajor();
			long y = that.getMajor();
			if (x != y) {
				return false;
			}
		}
		{
			long x = this.getMinor();
			long y = that.getMinor();
			if (x != y) {
				return false;
			}
		}
		{
			long x = this.getBuild();
			long y = that.getBuild();
			if (x != y) {
				return false;
			}
		}
		{
			String x = this.getReleaseNotes();
			String y = that.getReleaseNotes();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same four values equals compares, in the same order.
		return Arrays.hashCode(new Object[] { this.getMajor(), this.getMinor(), this.getBuild(), this
				.getReleaseNotes() });
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Version").append("{");
		b.append("Major:").append(this.getMajor()).append(",");
		b.append("Minor:").append(this.getMinor()).append(",");
		b.append("Build:").append(this.getBuild()).append(",");
		// A fresh object prints Version{Major:0,Minor:0,Build:0,ReleaseNotes:,} with a trailing
		// comma.
		b.append("ReleaseNotes:").append(this.getReleaseNotes()).append(",");
		return b.append("}").toString();
	}
}
