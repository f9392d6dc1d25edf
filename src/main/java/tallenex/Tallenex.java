package tallenex;

import go.Seq;

public abstract class Tallenex {

	static {
		// Seq is loaded before _init so the native runtime exists when this package registers
		// itself.
		Seq.touch();
		_init();
	}

	private Tallenex() {} // uninstantiable

	// touch is called from other bound packages to initialize this package
	public static void touch() {}

	private static void _init() {}

	/**
	 * Declared void with throws, so the only outcome is either a normal return or a thrown error.
	 */
	public static native void fromHttp(
		long status,
		byte[] body
	)
		throws Exception;

	/**
	 * Reads its details out of an Exception passed back across the native boundary; the is* checks
	 * below classify such exceptions.
	 */
	public static native Wperrors getWpErrors(
		Exception err
	);

	public static native boolean isAllreadyRegister(
		Exception err
	);

	public static native boolean isMailError(
		Exception err
	);

	public static native boolean isNetworkError(
		Exception err
	);

	public static native boolean isPasswordError(
		Exception err
	);

	public static native boolean isTrErrors(
		Exception err
	);

	public static native boolean isUserUnauthorized(
		Exception err
	);

	public static native void newErrors(
		long code,
		String typ,
		String message
	)
		throws Exception;

	public static native void newSErrors(
		String message
	)
		throws Exception;

	public static native void sendErrorToSentry(
		Exception err
	);
}
