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

	/**
	 * Writes a phone number in international form ("+33612345678"). The number is given as typed
	 * (spaces, dots, dashes and brackets are dropped); without a leading "+" or "00" it is read as a
	 * national number of the country whose ISO code comes second ("fr", "BE"...). Throws when the
	 * number can't be a phone number or the country is unknown.
	 */
	public static String formatCell(
		String number,
		String isoCode
	)
		throws Exception {
		String digits = number == null ? "" : number.trim().replaceAll("[\\s.()/-]", "");
		String international;
		if (digits.startsWith("+")) {
			international = digits.substring(1);
		} else if (digits.startsWith("00")) {
			international = digits.substring(2);
		} else {
			String dial = isoCode == null ? null : DIAL_CODES.get(isoCode.trim().toUpperCase(java.util.Locale.ROOT));
			if (dial == null) {
				throw new Exception("unknown country: " + isoCode);
			}
			// The national trunk prefix 0 goes (except in Italy, where it is part of the number).
			international = dial + (digits.startsWith("0") && !dial.equals("39") ? digits.substring(1) : digits);
		}
		if (!international.matches("[1-9][0-9]{7,14}")) {
			throw new Exception("invalid phone number: " + number);
		}
		return "+" + international;
	}

	/** Country calling codes by ISO 3166 code. */
	private static final java.util.Map<String, String> DIAL_CODES = new java.util.HashMap<>();

	static {
		String[] codes = {
			"FR", "33", "BE", "32", "CH", "41", "LU", "352", "MC", "377", "DE", "49", "AT", "43", "NL", "31",
			"GB", "44", "IE", "353", "ES", "34", "PT", "351", "IT", "39", "PL", "48", "RO", "40", "SE", "46",
			"NO", "47", "DK", "45", "FI", "358", "CZ", "420", "SK", "421", "SI", "386", "HR", "385", "HU", "36",
			"GR", "30", "TR", "90", "US", "1", "CA", "1", "MA", "212", "DZ", "213", "TN", "216", "RE", "262",
			"GP", "590", "MQ", "596", "GF", "594", "NC", "687", "PF", "689",
		};
		for (int i = 0; i < codes.length; i += 2) {
			DIAL_CODES.put(codes[i], codes[i + 1]);
		}
	}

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
