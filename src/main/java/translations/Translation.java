/*
 * Keeps one text in thirteen languages plus a numeric id, inside an object the go.Seq bridge
 * tracks by an int refnum. Both constructors register that refnum with Seq.trackGoRef, and
 * incRefnum reports it to the bridge again on each call. getLang reads one language with an
 * English-then-French fallback, and getLocal feeds it the configured code. equals, hashCode and
 * toString all cover the id and the thirteen texts in one fixed order and leave refnum out.
 */
package translations;

import go.Seq;

import java.util.Arrays;

public final class Translation implements Seq.Proxy {
	static {
		// Runs once, when this class is first initialized, ahead of any constructor or static
		// call.
		Translations.touch();
	}

	/**
	 * Key the bridge knows this object by; it is set once in a constructor and is never part of
	 * equals or hashCode.
	 */
	private final int refnum;

	@Override
	public final int incRefnum() {
		// Calls Seq.incGoRef with this object each time, then returns the same unchanged number.
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Package-private, so only same-package code can wrap an existing refnum here.
	 */
	Translation(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public Translation() {
		// __New returns 0, so each object built with this constructor is tracked under refnum 0.
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static int __New() { return 0; }

	private long id;
	public final long getId() { return id; }

	public final void setId(long v) { this.id = v; }

	/**
	 * The texts start as "" rather than null, so two fresh objects compare equal and getLang can
	 * fall back; setters still accept null.
	 */
	private String fr = "";
	public final String getFr() { return fr; }

	public final void setFr(String v) { this.fr = v; }

	private String en = "";
	public final String getEn() { return en; }

	public final void setEn(String v) { this.en = v; }

	private String es = "";
	public final String getEs() { return es; }

	public final void setEs(String v) { this.es = v; }

	private String pl = "";
	public final String getPl() { return pl; }

	public final void setPl(String v) { this.pl = v; }

	private String nl = "";
	public final String getNl() { return nl; }

	public final void setNl(String v) { this.nl = v; }

	private String de = "";
	public final String getDe() { return de; }

	public final void setDe(String v) { this.de = v; }

	private String it = "";
	public final String getIt() { return it; }

	public final void setIt(String v) { this.it = v; }

	private String pt = "";
	public final String getPt() { return pt; }

	public final void setPt(String v) { this.pt = v; }

	private String ro = "";
	public final String getRo() { return ro; }

	public final void setRo(String v) { this.ro = v; }

	private String sv = "";
	public final String getSv() { return sv; }

	public final void setSv(String v) { this.sv = v; }

	private String tr = "";
	public final String getTr() { return tr; }

	public final void setTr(String v) { this.tr = v; }

	private String cs = "";
	public final String getCs() { return cs; }

	public final void setCs(String v) { this.cs = v; }

	private String sl = "";
	public final String getSl() { return sl; }

	public final void setSl(String v) { this.sl = v; }

	/** The text in the current language (config.Config), with the fallbacks of getLang. */
	public String getLocal() { return getLang(config.Config.getDefaultLocal()); }

	/** The text in language s; English, then French, where that one is empty. */
	public String getLang(String s) {
		// codes and texts are parallel, so codes[i] names the language of texts[i]; a new language
		// needs an entry at the same index in both.
		String[] codes = {"fr", "en", "es", "pl", "nl", "de", "it", "pt", "ro", "sv", "tr", "cs", "sl"};
		String[] texts = {fr, en, es, pl, nl, de, it, pt, ro, sv, tr, cs, sl};
		String text = "";
		for (int i = 0; i < codes.length; i++) {
			// Case-insensitive, so "DE" picks de; a null or unknown code matches nothing and
			// leaves text as "".
			if (codes[i].equalsIgnoreCase(s)) {
				text = texts[i];
			}
		}
		// Example: with de "" and en "Hello", getLang("de") gives "Hello"; if en is also empty, it
		// gives fr.
		if (text == null || text.isEmpty()) {
			text = en == null || en.isEmpty() ? fr : en;
		}
		// fr may be null through setFr, so null becomes "" and the method never returns null.
		return text == null ? "" : text;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Translation)) {
			return false;
		}
		Translation that = (Translation) o;
		{
			// Fields are checked in declaration order, and the first difference returns false;
			// objects with different refnums can still be equal.
			long x = this.getId();
			long y = that.getId();
			if (x != y) {
				return false;
			}
		}
		{
			// Each string check counts two nulls as equal and a null against a non-null as
			// different.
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
		// Hashes the same fourteen values equals compares, so equal objects hash alike; the id is
		// boxed to Long.
		return Arrays.hashCode(new Object[] { this.getId(), this.getFr(), this.getEn(), this.getEs(),
				this.getPl(), this.getNl(), this.getDe(), this.getIt(), this.getPt(), this.getRo(), this.getSv(), this
						.getTr(), this.getCs(), this.getSl() });
	}

	@Override
	public String toString() {
		// A fresh object prints Translation{Id:0,Fr:,En:,…,Sl:,}: every entry has a trailing
		// comma, and null strings print as null.
		StringBuilder b = new StringBuilder();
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
