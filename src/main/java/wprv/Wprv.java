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

	public static native void clearCache();

	public static native void setDebugLevel(
		long level
	);

	public static native String version();
}
