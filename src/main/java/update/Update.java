package update;

import config.Config;

import go.Seq;

/**
 * Holds the package's static native entry points; it is never instantiated.
 */
public abstract class Update {
	private Update() {
	}

	// touch is called from other bound packages to initialize this package
	public static void touch() {
	}

	private static void _init() {}

	static {
		// Initialize the bridge and each dependant package before this one.
		Seq.touch();
		Config.touch();

		_init();
	}

	/**
	 * Wraps a delegate implemented on the other side, so Java code can call it like a local one.
	 */
	private static final class proxyDelegate implements Seq.Proxy, Delegate {
		private final int refnum;

		@Override
		public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyDelegate(int refnum) {
			this.refnum = refnum;
			Seq.trackGoRef(refnum, this);
		}

		@Override
		public native void onUpdateNeeded(Version ver);
	}

	/**
	 * Checks run through the given delegate, which receives onUpdateNeeded with the version found.
	 */
	public static native void checkAndroid(String path, String token, Delegate delegate);

	public static native void checkIos(String path, String bundle, Delegate delegate);

	public static native Version getVersionIos(String searchTerm);
}
