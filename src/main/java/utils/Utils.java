package utils;

import go.Seq;

import tallenex.Tallenex;

public abstract class Utils {

	static {
		Seq.touch();
		Tallenex.touch();
		_init();
	}

	/**
	 * All members are static, so the private constructor prevents instances.
	 */
	private Utils() {} // uninstantiable

	// touch is called from other bound packages to initialize this package
	public static void touch() {}

	private static void _init() {}

	/**
	 * Each method declared to throw Exception can report a native-side error as a thrown exception
	 * instead of a return value.
	 */
	public static native byte[] compressToPng(
		byte[] src
	)
		throws Exception;

	public static native void crypteRSAFile(
		String src,
		String dst
	)
		throws Exception;

	/**
	 * These RSA helpers declare no exception, so a failure cannot surface as a thrown exception
	 * here.
	 */
	public static native byte[] crypteRsa(
		byte[] msg
	);

	public static native byte[] decrypt(
		String filename,
		byte[] key
	)
		throws Exception;

	public static native void decryptFile(
		String src,
		String dst
	)
		throws Exception;

	public static native byte[] decrypteRsa(
		byte[] msg
	);

	public static native byte[] encrypt(
		String filename,
		byte[] text
	)
		throws Exception;

	public static native void encrypteFile(
		String src,
		String dst
	)
		throws Exception;

	public static native String firstString(
		String str,
		String sep
	);

	public static native String formatCell(
		String format,
		String value
	)
		throws Exception;

	public static native String generateUUID()
		throws Exception;

	/**
	 * The get/set pairs below read and replace package-level error values held on the native side;
	 * a value set here is what later get calls return.
	 */
	public static native Exception getConnectionFail();

	public static native Exception getDeleteReportFail();

	public static native String getDocumentsPath(
		String path
	);

	public static native Exception getDownloadFail();

	public static native Exception getGetReportFail();

	public static native Exception getGetTemplateFail();

	/**
	 * The folder of the core's files (settings, caches, photos): the setting wprv.home, else a
	 * folder in the system's temporary directory. Made on first use.
	 */
	public static String getHomePath() {
		String home = System.getProperty("wprv.home");
		if (home == null || home.isEmpty()) {
			home = new java.io.File(System.getProperty("java.io.tmpdir"), "wprv").getPath();
		}
		new java.io.File(home).mkdirs();
		return home;
	}

	public static native Exception getImportItemFail();

	public static native Exception getListReportFail();

	public static native Exception getLoginFail();

	public static native String getOs();

	public static native boolean isValidImage(
		byte[] msg
	);

	public static native String lastString(
		String str,
		String sep
	);

	public static native void mkdirAll(
		String dir
	);

	/**
	 * The length is a Java long, matching a 64-bit integer on the native side.
	 */
	public static native String randomString(
		long len
	);

	public static native void resizeImage(
		String src,
		String dst
	)
		throws Exception;

	public static native void setConnectionFail(
		Exception err
	);

	public static native void setDeleteReportFail(
		Exception err
	);

	public static native void setDownloadFail(
		Exception err
	);

	public static native void setGetReportFail(
		Exception err
	);

	public static native void setGetTemplateFail(
		Exception err
	);

	public static native void setImportItemFail(
		Exception err
	);

	public static native void setListReportFail(
		Exception err
	);

	public static native void setLoginFail(
		Exception err
	);

	public static native String sha1(
		byte[] msg
	);
}
