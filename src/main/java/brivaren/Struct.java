/*
 * Struct holds one batch download's counters (total, finished, success, error), the
 * ManagerDelegate that hears progress, a latch and the last error's message. start() copies the
 * keys, sets total and runs a background thread that fetches each key missing from the S3 cache.
 * That thread updates the counters and notifies the manager after each key. waits() blocks on the
 * latch that the thread releases, so call start() before waits() to wait on a real run.
 */
package brivaren;

import go.Seq;

public final class Struct implements Seq.Proxy {
	static {
		Brivaren.touch();
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	/**
	 * Compares the four counters and the manager. The latch and lastError play no part, so two
	 * runs with equal counts are equal.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Struct)) {
			return false;
		}
		Struct that = (Struct)o;
		if (getTotal() != that.getTotal()) {
			return false;
		}
		if (getFinished() != that.getFinished()) {
			return false;
		}
		if (getSuccess() != that.getSuccess()) {
			return false;
		}
		if (getError() != that.getError()) {
			return false;
		}
		ManagerDelegate v0 = getManager();
		ManagerDelegate v1 = that.getManager();
		if (v0 == null) {
			if (v1 != null) { return false; }
		} else if (!v0.equals(v1)) { return false; }
		return true;
	}
	
	public int hashCode() {
		// Boxes the same five values that equals compares, so objects that equals matches hash
		// over the same inputs.
		return java.util.Arrays.hashCode(new Object[] {getTotal(), getFinished(), getSuccess(), getError(), getManager()});
	}
	
	public java.lang.String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Struct").append("{");
		b.append("Total:").append(getTotal()).append(",");
		b.append("Finished:").append(getFinished()).append(",");
		b.append("Success:").append(getSuccess()).append(",");
		b.append("Error:").append(getError()).append(",");
		b.append("Manager:").append(getManager()).append(",");
		return b.append("}").toString();
	}
	
	private static int __New() { return 0; }
	
	private long total;
	public final long getTotal() { return total; }
	public final void setTotal(long v) { this.total = v; }
	private long finished;
	public final long getFinished() { return finished; }
	public final void setFinished(long v) { this.finished = v; }
	private long success;
	public final long getSuccess() { return success; }
	public final void setSuccess(long v) { this.success = v; }
	private long error;
	public final long getError() { return error; }
	public final void setError(long v) { this.error = v; }
	private ManagerDelegate manager;
	public final ManagerDelegate getManager() { return manager; }
	public final void setManager(ManagerDelegate v) { this.manager = v; }
	public native boolean haveInCacheS3(java.lang.String photoId);
	public native boolean downloadDropin(java.lang.String partLabel);
	public native boolean downloadDropoff(java.lang.String partLabel);
	public native boolean haveToDownload();
	public java.lang.String getLastErrorString() { return lastError; }
	public native void printError();
	
	/** Blocks until every download started by start() has ended; true when all succeeded. */
	public boolean waits() {
		// done is null until start() has run once, so in that case waits() returns at once and
		// reports error == 0.
		try {
			if (done != null) done.await();
		} catch (InterruptedException e) {
			// Restores the interrupt flag for the caller and reports false, even though the
			// background thread may still be downloading.
			Thread.currentThread().interrupt();
			return false;
		}
		return error == 0;
	}
	
	// Hidden state of a run: its end, and the last error's message.
	private java.util.concurrent.CountDownLatch done;
	private volatile java.lang.String lastError = "";
	
	/**
	 * Starts downloading these keys of the backend's file store (GET /files/{key}) into the S3
	 * picture cache, those not already there, one after the other on a background thread; after each
	 * the manager hears (total, finished).
	 */
	public Struct start(java.util.Collection<java.lang.String> keys) {
		// Copies the keys, so later changes to the caller's collection do not affect this run. For
		// example, three keys give total = 3.
		java.util.List<java.lang.String> todo = new java.util.ArrayList<>(keys);
		total = todo.size();
		// A new latch per call, so waits() tracks the most recent start().
		done = new java.util.concurrent.CountDownLatch(1);
		new Thread(() -> {
			try {
			// Opened on the background thread, so opening the cache never blocks the caller.
			sytevia.Cache cache = new sytevia.Cache(s3image.S3image.CACHES3_NAME);
			for (java.lang.String key : todo) {
				try {
					// A key already in the cache counts as a success without any request.
					if (!cache.have(key)) cache.saveSync(key, rn.Http.call("GET", "/files/" + key, null, null));
					success++;
				} catch (Exception e) {
					// Any exception from the check, the request or the save counts as one error.
					// String.valueOf stores "null" when the exception has no message.
					error++;
					lastError = java.lang.String.valueOf(e.getMessage());
				}
				// Counted for both outcomes, so after the last key finished equals total, for
				// example 3 = 2 successes + 1 error.
				finished++;
				if (manager != null) manager.onDownloadProgress(total, finished);
			}
			} finally {
				// Runs in finally, so waits() is released even when opening the cache throws
				// before any key is processed.
				done.countDown();
			}
		}, "brivaren").start();
		// Returns at once with the thread still running, which allows start(keys).waits() as a
		// single blocking call.
		return this;
	}
	public native boolean downloadAdditionalCalque(long partid, long fieldid, long calqueid, long reportId);
	public native boolean downloadCalque(long partid, long fieldid, long reportId);
}
