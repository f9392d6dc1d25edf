/*
 * Brivaren's static block loads the shared libraries and then the cachedimage, s3image and utils
 * packages before its own _init. Because each Struct's static block calls Brivaren.touch(), a
 * Struct is never used before that loading has run. new_ hands out a Struct already tied to a
 * ManagerDelegate. The two private proxy classes stand for Downloadable and ManagerDelegate
 * objects known only by a refnum, and their methods are native.
 */
package brivaren;

import cachedimage.Cachedimage;

import go.Seq;

import s3image.S3image;

import utils.Utils;

public abstract class Brivaren {
	static {
		Seq.touch(); // for loading the shared libraries
		Cachedimage.touch();
		S3image.touch();
		Utils.touch();
		// Runs last, once the libraries and every dependent package above have finished their
		// static setup.
		_init();
	}
	
	private Brivaren() {} // uninstantiable
	
	// touch is called from other bound packages to initialize this package
	public static void touch() {}
	
	private static void _init() {}
	
	/**
	 * Returns a fresh Struct whose manager is dl. A null dl is allowed, because start() checks for
	 * a null manager before each progress call.
	 */
	public static Struct new_(ManagerDelegate dl) {
		Struct s = new Struct();
		s.setManager(dl);
		return s;
	}
	
	private static final class proxyDownloadable implements Seq.Proxy, Downloadable {
		private final int refnum;
		
	    @Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
		proxyDownloadable(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native Downloadable asDownloadable();
		public native Struct download(ManagerDelegate manager);
	}
	
	private static final class proxyManagerDelegate implements Seq.Proxy, ManagerDelegate {
		private final int refnum;
		
	    @Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
		proxyManagerDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onDownloadProgress(long finished, long total);
	}
}
