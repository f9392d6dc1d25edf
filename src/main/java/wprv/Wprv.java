package wprv;

import sytevia.Sytevia;

import go.Seq;

public abstract class Wprv {

	static {
		// Seq and Sytevia are loaded first so their native parts are ready before this package's
		// _init runs.
		Seq.touch();
		Sytevia.touch();
		_init();
	}

	private Wprv() {} // uninstantiable

	// touch is called from other bound packages to initialize this package
	public static void touch() {}

	private static void _init() {}

	/**
	 * Empties the caches of downloaded images and templates (they are fetched again when needed);
	 * report pictures (s3image) stay, they may belong to reports not sent yet.
	 */
	public static void clearCache() {
		for (String name : new String[] {cachedimage.Cachedimage.CACHEIMAGE_NAME, templates.Templates.CACHETEMPLATE_NAME}) {
			try {
				new sytevia.Cache(name).clean();
			} catch (Exception e) {
				// what can't be deleted now is left for the next time
			}
		}
	}

	public static native void setDebugLevel(
		long level
	);

	public static native String version();
}
