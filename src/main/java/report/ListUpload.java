/*
 * Keeps the queue of uploads in a JSON file and rewrites the whole file after every change. load
 * builds the queue from a file and binds it to that file. add, both remove methods and the lookups
 * are synchronized on the instance.
 */
package report;

import androidx.annotation.NonNull;

import go.Seq;

import java.util.Arrays;

/**
 * ListUpload Type used to get List of Upload from a report
 */
public final class ListUpload implements Seq.Proxy {
	static {
		Report.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, ListUpload.this);
		return refnum;
	}
	
	ListUpload(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ListUpload() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static int __New() { return 0; }
	
	
	/** Hidden queue of the packages to upload, kept in file. */
	private java.util.ArrayList<Upload> uploads = new java.util.ArrayList<>();
	/**
	 * Transient, so Gson does not write it into the JSON; load sets it, and save needs it set.
	 */
	private transient java.io.File file;

	/** Queue file under the core's folder. */
	static java.io.File file() { return new java.io.File(utils.Utils.getHomePath(), "uploads.json"); }

	/**
	 * A missing file, unreadable bytes or bad JSON all give an empty queue instead of an error. In
	 * every case the result is bound to f, so later saves write back to f.
	 */
	static ListUpload load(java.io.File f) {
		ListUpload l = null;
		if (f.isFile()) {
			try {
				l = wprv.Json.GSON.fromJson(new java.lang.String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8), ListUpload.class);
			} catch (Exception e) {
				l = null;
			}
		}
		if (l == null) l = new ListUpload();
		if (l.uploads == null) l.uploads = new java.util.ArrayList<>();
		l.file = f;
		return l;
	}

	/**
	 * Each change is written to disk before the lock is released. If the write fails, the
	 * RuntimeException from save comes after the list has already changed.
	 */
	synchronized void add(Upload u) {
		uploads.add(u);
		save();
	}

	synchronized void remove(Upload u) {
		uploads.remove(u);
		save();
	}

	public synchronized long count() { return uploads.size(); }
	public synchronized report.Upload get(long index) { return uploads.get((int) index); }
	/**
	 * Returns the first upload whose key equals the given one, or null when none does.
	 */
	public synchronized report.Upload getKey(@NonNull java.lang.String key) {
		for (Upload u : uploads) {
			if (u.getKey().equals(key)) return u;
		}
		return null;
	}
	// sessionKey = key array in Part or in Info
	public native report.Upload getBySessionKey(@NonNull java.lang.String sessionKey);
	public synchronized void remove(long index) {
		uploads.remove((int) index);
		save();
	}
	public synchronized void save() {
		try {
			// Overwrites the file with this object's JSON encoded as UTF-8; an IOException is
			// rethrown as an unchecked RuntimeException.
			java.nio.file.Files.write(file.toPath(), wprv.Json.GSON.toJson(this).getBytes(java.nio.charset.StandardCharsets.UTF_8));
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ListUpload)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ListUpload").append("{");
		return b.append("}").toString();
	}
	
}
