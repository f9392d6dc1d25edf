package translations;

import go.Seq;

import java.util.Arrays;

/**
 * Proxy for a struct held on the other side of the gomobile bridge; every field read or write is a
 * native call, so this object stores only the handle.
 */
public final class Translation implements Seq.Proxy {
	static {
		// Loading this class forces the package's static initializer, so the native side is set up
		// before any native method here can run.
		Translations.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps a handle the other side already created; registering it ties the target's lifetime to
	 * this Java object.
	 */
	Translation(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Creates a fresh target through the bridge; the handle must be registered at once, or the
	 * target may be freed while still referenced.
	 */
	public Translation() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native long getId();

	public final native void setId(long v);

	public final native String getFr();

	public final native void setFr(String v);

	public final native String getEn();

	public final native void setEn(String v);

	public final native String getEs();

	public final native void setEs(String v);

	public final native String getPl();

	public final native void setPl(String v);

	public final native String getNl();

	public final native void setNl(String v);

	public final native String getDe();

	public final native void setDe(String v);

	public final native String getIt();

	public final native void setIt(String v);

	public final native String getPt();

	public final native void setPt(String v);

	public final native String getRo();

	public final native void setRo(String v);

	public final native String getSv();

	public final native void setSv(String v);

	public final native String getTr();

	public final native void setTr(String v);

	public final native String getCs();

	public final native void setCs(String v);

	public final native String getSl();

	public final native void setSl(String v);

	public native String getLocal();

	public native String getLang(String s);

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Translation)) {
			return false;
		}
		Translation that = (Translation) o;
		{
			long x = this.getId();
			long y = that.getId();
			if (x != y) {
				return false;
			}
		}
		{
			// String fields treat null as equal only to null; a null string never equals an empty
			// one here.
			String x = this.getFr();
			String y = that.getFr();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getEn();
			String y = that.getEn();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getEs();
			String y = that.getEs();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getPl();
			String y = that.getPl();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getNl();
			String y = that.getNl();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getDe();
			String y = that.getDe();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getIt();
			String y = that.getIt();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getPt();
			String y = that.getPt();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getRo();
			String y = that.getRo();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getSv();
			String y = that.getSv();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getTr();
			String y = that.getTr();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getCs();
			String y = that.getCs();
			if (x == null) {
				if (y != null) {
					return false;
				}
			} else if (!x.equals(y)) {
				return false;
			}
		}
		{
			String x = this.getSl();
			String y = that.getSl();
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
		// Hashes the same fields equals compares, so equal objects get equal hashes; the id is
		// boxed to Long before hashing.
		return Arrays.hashCode(new Object[] { this.getId(), this.getFr(), this.getEn(), this.getEs(),
				this.getPl(), this.getNl(), this.getDe(), this.getIt(), this.getPt(), this.getRo(), this.getSv(), this
						.getTr(), this.getCs(), this.getSl() });
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		// Every field is followed by a comma, so the output ends in ",}", for example
		// "Translation{Id:1,...,Sl:x,}".
		b.append("Translation").append("{");
		b.append("Id:").append(this.getId()).append(",");
		b.append("Fr:").append(this.getFr()).append(",");
		b.append("En:").append(this.getEn()).append(",");
		b.append("Es:").append(this.getEs()).append(",");
		b.append("Pl:").append(this.getPl()).append(",");
		b.append("Nl:").append(this.getNl()).append(",");
		b.append("De:").append(this.getDe()).append(",");
		b.append("It:").append(this.getIt()).append(",");
		b.append("Pt:").append(this.getPt()).append(",");
		b.append("Ro:").append(this.getRo()).append(",");
		b.append("Sv:").append(this.getSv()).append(",");
		b.append("Tr:").append(this.getTr()).append(",");
		b.append("Cs:").append(this.getCs()).append(",");
		b.append("Sl:").append(this.getSl()).append(",");
		return b.append("}").toString();
	}
}
