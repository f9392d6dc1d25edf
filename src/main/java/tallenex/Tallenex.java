package tallenex;

import go.Seq;

/**
 * Errors of the core. A backend answer becomes an error through fromHttp(status, body): a 2xx
 * returns, any other status throws a WperrorsException whose message is the body's messages and
 * which carries the parsed body ({"status","timestamp","errors":[{"code","type","message",
 * "timestamp"}]}); newErrors(code, type, message) throws one without an answer. A request that gets
 * no answer is passed on as its IOException (or the app transport's NETWORK_ERROR). The is* checks
 * classify all of these.
 */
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
	public static void fromHttp(
		long status,
		byte[] body
	)
		throws Exception {
		// Success (2xx) returns; any other status throws the error the body describes.
		if (status < 200 || status > 299) {
			throw new WperrorsException(Wperrors.parse(status, body));
		}
	}

	/**
	 * Reads its details out of an Exception passed back across the native boundary; the is* checks
	 * below classify such exceptions.
	 */
	public static Wperrors getWpErrors(
		Exception err
	) {
		for (Throwable t = err; t != null; t = t.getCause()) {
			if (t instanceof WperrorsException) {
				return ((WperrorsException) t).getErrors();
			}
		}
		return null;
	}

	public static boolean isAllreadyRegister(
		Exception err
	) {
		return is(err, 409, "already_registered");
	}

	public static native boolean isMailError(
		Exception err
	);

	/**
	 * A transport failure: no answer from the backend, i.e. an IOException, or the error the app's
	 * transport reports (rn.HttpGolangWarperResponce.setStringError).
	 */
	public static boolean isNetworkError(
		Exception err
	) {
		if (err == null || getWpErrors(err) != null) {
			return false;
		}
		for (Throwable t = err; t != null; t = t.getCause()) {
			if (t instanceof java.io.IOException || NETWORK_ERROR.equals(t.getMessage())) {
				return true;
			}
		}
		return false;
	}

	/** The message of the app's transport when a request gets no answer. */
	public static final String NETWORK_ERROR = "socket.connection.timeout";

	public static boolean isPasswordError(
		Exception err
	) {
		return is(err, 0, "password");
	}

	public static native boolean isTrErrors(
		Exception err
	);

	public static boolean isUserUnauthorized(
		Exception err
	) {
		return is(err, 401, "unauthorized");
	}

	/** err carries a backend error of HTTP status (0: any), or one listing an error of type typ. */
	private static boolean is(Exception err, long status, String typ) {
		Wperrors w = getWpErrors(err);
		if (w == null) {
			return false;
		}
		if (status != 0 && w.getStatus() == status) {
			return true;
		}
		for (Wperror e : w.errors()) {
			if (typ.equalsIgnoreCase(e.getType())) {
				return true;
			}
		}
		return false;
	}

	/** Throws the error of one entry (code, type, message), as the backend would send it. */
	public static void newErrors(
		long code,
		String typ,
		String message
	)
		throws Exception {
		Wperror e = new Wperror();
		e.setCode(code);
		e.setType(typ);
		e.setMessage(message);
		Wperrors w = new Wperrors();
		w.errors().add(e);
		throw new WperrorsException(w);
	}

	public static native void newSErrors(
		String message
	)
		throws Exception;

	public static native void sendErrorToSentry(
		Exception err
	);
}
