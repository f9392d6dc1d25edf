package rights;

import go.Seq;

/**
 * Holds only static entry points and constants; the private constructor blocks instances.
 */
public abstract class Rights {

	/**
	 * Proxy for a delegate implemented on the native side; each method forwards to that object.
	 */
	private static final class proxyPurchaseDelegate implements Seq.Proxy, PurchaseDelegate {
		private final int refnum;

		@Override public final int incRefnum() {
		    Seq.incGoRef(refnum, this);
		    return refnum;
		}

		proxyPurchaseDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

		public native void onPurchaseAllready();

		public native void onPurchaseError(Exception err);

		public native void onPurchaseSuccess();

	}

	public static final String CURRENT_RIGHT_KEY = "CURRENT_RIGHT_KEY";

	/**
	 * Declared as long, the type state() returns, so comparisons need no cast.
	 */
	public static final long PREMIUM = 3;

	public static final long REGULAR = 0;

	public static final long TRIAL = 1;

	public static final long TRIALEXPIRED = 2;

	private static Struct current;

	/** The rights of the session's user, as last set (kept on disk); empty rights when none. Never null. */
	public static final synchronized Struct getCurrent() {
		if (current == null) {
			try {
				current = wprv.Json.GSON.fromJson(keyvalue.Keyvalue.get(CURRENT_RIGHT_KEY), Struct.class);
			} catch (RuntimeException e) {
				// damaged rights are no rights
			}
			if (current == null) {
				current = new Struct();
			}
		}
		return current;
	}

	/** Sets the rights the backend gave for the session's user and keeps them; null drops them. */
	public static final synchronized void setCurrent(Struct rights) {
		current = rights == null ? new Struct() : rights;
		if (rights == null) {
			keyvalue.Keyvalue.delete(CURRENT_RIGHT_KEY);
		} else {
			keyvalue.Keyvalue.set(CURRENT_RIGHT_KEY, wprv.Json.GSON.toJson(rights));
		}
	}

	public static final native void initRight();

	/**
	 * purchase takes a delegate for its outcome, while purchaseSync signals failure by throwing.
	 */
	public static final native void purchase(String platform, String subscriptionName, String receiptData, PurchaseDelegate cb);

	public static final native void purchaseSync(String platform, String subscriptionName, String receiptData) throws Exception;

	public static final native void refreshRight() throws Exception;

	private static final class proxyRightDelegate implements Seq.Proxy, RightDelegate {
		private final int refnum;

		@Override public final int incRefnum() {
		    Seq.incGoRef(refnum, this);
		    return refnum;
		}

		proxyRightDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

		public native void onHaveRightToCreate();

		public native void onRightError(Exception err);

		public native void onRightPaymentNeeded();

	}

	static { go.Seq.touch(); keyvalue.Keyvalue.touch(); tallenex.Tallenex.touch(); _init(); }
	
	private Rights() {} // uninstantiable
	/**
	 * Runs last in the static block, after Seq, keyvalue and tallenex have loaded, so those packages
	 * are ready first.
	 */
	private static void _init() {}
	/**
	 * Empty on purpose. Calling it only forces this class, and so its static block, to load.
	 */
	public static void touch() {}
}
