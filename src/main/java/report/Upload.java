/*
 * Tracks one report package in the upload queue: prepared records its title, file path and finish
 * time, getPackageApiUrl asks the backend for the upload target and keeps it in url, and delete
 * drops the entry from Report.getListUpload and removes the file. Errors live in a Wperror that
 * setError updates and then persists by saving the whole upload list. equals, hashCode and
 * toString cover the transfer fields, not title, package path, finish time or error.
 */
package report;

import tallenex.Wperror;

public final class Upload implements go.Seq.Proxy
{
	static { Report.touch(); }
	
	/**
	 * Final reference number under which go.Seq tracks this object.
	 */
	private final int refnum;
	
	@Override public final int incRefnum() {
		go.Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Upload(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
	
	public Upload() { this.refnum = __New(); go.Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	public native long autoUpload() throws Exception;
	
	// Hidden state (JSON keys = these names): what the queue shows, the package file, the error.
	private String title = "";
	private long timeFinished;
	private String packagePath = "";
	/**
	 * Starts non-null, and getError recreates it if it is ever null.
	 */
	private Wperror error = new Wperror();

	/** Records a package just built for report title. */
	void prepared(String title, String packagePath) {
		this.title = title;
		this.packagePath = packagePath;
		// Seconds, not milliseconds: 12_345_678 ms becomes 12_345 through integer division.
		this.timeFinished = System.currentTimeMillis() / 1000;
	}

	/** Leaves the upload queue and removes the package file. */
	public void delete() {
		// Leaves the list before touching the file; File.delete signals failure only by returning
		// false, so a file already gone does not make delete throw.
		Report.getListUpload().remove(this);
		new java.io.File(packagePath).delete();
	}
	
	// Getters / Setters
	public native double getAdvencement();
	
	/**
	 * Creates the Wperror lazily so callers never get null.
	 */
	public Wperror getError() {
		if (error == null) error = new Wperror();
		return error;
	}
	
	private String hash = "";
	public final String getHash() { return hash; }
	
	private String key = "";
	public final String getKey() { return key; }
	
	// Api fields
	/** Asks the backend where to PUT this package (POST /uploads); "" when it can't be had. */
	public String getPackageApiUrl() {
		// Sends the four identifying fields as a JSON object; the url field changes only when the
		// response yields a value.
		com.google.gson.JsonObject body = new com.google.gson.JsonObject();
		body.addProperty("key", key);
		body.addProperty("proovCode", proovCode);
		body.addProperty("hash", hash);
		body.addProperty("sessionKey", sessionKey);
		try {
			url = Report.json(rn.Http.call("POST", "/uploads", body.toString())).get("url").getAsString();
		} catch (Exception e) {
			return "";
		}
		return url;
	}
	
	// Package info
	public native byte[] getPackageCrypted() throws Exception;
	
	public native byte[] getPackageData() throws Exception;
	
	public String getPackageFullPath() { return packagePath; }
	
	private double percent;
	public final double getPercent() { return percent; }
	
	private String proovCode = "";
	public final String getProovCode() { return proovCode; }
	
	private String sessionKey = "";
	public final String getSessionKey() { return sessionKey; }
	
	private long step;
	public final long getStep() { return step; }
	
	public long getTimeFinished() { return timeFinished; }

	public String getTitle() { return title; }
	
	
	private String url = "";
	public final String getUrl() { return url; }
	
	public native void setAdvencement(double a);
	
	public void setError(long code, String err) {
		// getError runs first so error is non-null before the direct field access on the next
		// line.
		getError().setCode(code);
		error.setMessage(err);
		// Saves the whole upload list, not only this entry.
		Report.getListUpload().save();
	}
	
	public final void setHash(String v) { this.hash = v; }
	
	public final void setKey(String v) { this.key = v; }
	
	public final void setPercent(double v) { this.percent = v; }
	
	public final void setProovCode(String v) { this.proovCode = v; }
	
	public final void setSessionKey(String v) { this.sessionKey = v; }
	
	public final void setStep(long v) { this.step = v; }
	
	public final void setUrl(String v) { this.url = v; }
	
	public native void startStep(long _step);
	
	/**
	 * Compares key, hash, percent, url, step, session key and proov code in that order, strings
	 * null-safely and percent with plain !=.
	 */
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Upload)) {
			return false;
		}
		Upload that = (Upload)o;
		{
			String a = this.getKey();
			String b = that.getKey();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getHash();
			String b = that.getHash();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		if (this.getPercent() != that.getPercent()) { return false; }
		{
			String a = this.getUrl();
			String b = that.getUrl();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		if (this.getStep() != that.getStep()) { return false; }
		{
			String a = this.getSessionKey();
			String b = that.getSessionKey();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		{
			String a = this.getProovCode();
			String b = that.getProovCode();
			if (a == null) {
				if (b != null) { return false; }
			} else {
				if (!a.equals(b)) { return false; }
			}
		}
		return true;
	}
	
	@Override public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] { getKey(), getHash(), getPercent(), getUrl(), getStep(), getSessionKey(), getProovCode() });
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Upload").append("{");
		b.append("Key:").append(getKey()).append(",");
		b.append("Hash:").append(getHash()).append(",");
		b.append("Percent:").append(getPercent()).append(",");
		b.append("Url:").append(getUrl()).append(",");
		b.append("Step:").append(getStep()).append(",");
		b.append("SessionKey:").append(getSessionKey()).append(",");
		b.append("ProovCode:").append(getProovCode()).append(",");
		b.append("}");
		return b.toString();
	}
	
}
