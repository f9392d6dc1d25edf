/*
 * Holds a user's rights record: identity fields, a subscription id, the active, needSync and
 * accessTest flags, and lists of subscriptions and options plus a credits count read from JSON.
 * state() folds the active and accessTest flags and the subscriptions' trial markers into one of
 * the four Rights level constants. isPremium builds on state(), while hasPremiumSupport and
 * unlimitedReports look up named entries in the options list. haveRightToCreate asks the backend
 * over rn.Http instead of deciding locally, and several methods are native, with bodies supplied
 * outside Java.
 */
package rights;

import go.Seq;

public final class Struct implements Seq.Proxy {
	static { rights.Rights.touch(); }

	private final int refnum;

	@Override public final int incRefnum() {
	    Seq.incGoRef(refnum, this);
	    return refnum;
	}

	Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

	public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	private static int __New() { return 0; }

	private long id;
	public final long getId() { return id; }
	public final void setId(long v) { this.id = v; }

	private String firstName = "";
	public final String getFirstName() { return firstName; }
	public final void setFirstName(String v) { this.firstName = v; }

	private String lastName = "";
	public final String getLastName() { return lastName; }
	public final void setLastName(String v) { this.lastName = v; }

	private String email = "";
	public final String getEmail() { return email; }
	public final void setEmail(String v) { this.email = v; }

	private long subscriptionId;
	public final long getSubscriptionId() { return subscriptionId; }
	public final void setSubscriptionId(long v) { this.subscriptionId = v; }

	private boolean active;
	public final boolean getActive() { return active; }
	public final void setActive(boolean v) { this.active = v; }

	private boolean needSync;
	public final boolean getNeedSync() { return needSync; }
	public final void setNeedSync(boolean v) { this.needSync = v; }

	private boolean accessTest;
	public final boolean getAccessTest() { return accessTest; }
	public final void setAccessTest(boolean v) { this.accessTest = v; }

	public native long getDayEndTrial();

	/** Reports the user may still create (JSON key "credits"). */
	public long getFullCredits() { return credits; }

	public native long getMonthlyWeproovs();

	public native long getPermCredits();

	public native String getPermName();

	/**
	 * True when an option coded "premium_support" is held, switched on and not disabled;
	 * subscriptions and state() play no part.
	 */
	public boolean hasPremiumSupport() { return hasOption("premium_support"); }

	public native boolean isLimitedPro();

	/**
	 * True only for an active record with at least one non-trial subscription, as state() decides.
	 */
	public boolean isPremium() { return state() == Rights.PREMIUM; }

	public native boolean reloadFromString(String jsonStr);

	public native void saveLocal();

	/**
	 * PREMIUM: active with a paid subscription; TRIAL: active with a trial one; TRIALEXPIRED: no
	 * longer active after a trial (accessTest); REGULAR otherwise.
	 */
	public long state() {
		// Scans every subscription once: any trial one sets trial and any other sets paid, so a
		// list holding both kinds sets both.
		boolean paid = false;
		boolean trial = false;
		for (Subscription sub : subscriptions == null ? java.util.Collections.<Subscription>emptyList() : subscriptions) {
			if (sub.getIsTrial()) {
				trial = true;
			} else {
				paid = true;
			}
		}
		// Paid wins over trial: active with [trial, paid] gives PREMIUM (3), active with only
		// [trial] gives TRIAL (1), and active with an empty list falls through to REGULAR (0).
		if (active && paid) {
			return Rights.PREMIUM;
		}
		if (active && trial) {
			return Rights.TRIAL;
		}
		// Inactive with accessTest gives TRIALEXPIRED (2) whatever the subscription list holds;
		// inactive without it gives REGULAR.
		if (!active && accessTest) {
			return Rights.TRIALEXPIRED;
		}
		return Rights.REGULAR;
	}

	public boolean unlimitedReports() { return hasOption("unlimited_reports"); }

	/** An option of that code is held, switched on and not disabled. */
	private boolean hasOption(String code) {
		// A null list counts as empty, and the code is compared as code.equals(...), so a null
		// option code simply fails to match; e.g. {code:"unlimited_reports", boolean:true,
		// disable:true} does not count.
		for (Option o : options == null ? java.util.Collections.<Option>emptyList() : options) {
			if (code.equals(o.getCode()) && o.getBoolean() && !o.getDisable()) {
				return true;
			}
		}
		return false;
	}

	// Held beside the fields (JSON keys "subscriptions", "options", "credits").
	private java.util.List<Subscription> subscriptions = new java.util.ArrayList<>();
	/**
	 * Of these, subscriptions feeds state(), options feeds hasOption and credits feeds
	 * getFullCredits.
	 */
	private java.util.List<Option> options = new java.util.ArrayList<>();
	private long credits;

	public native void useCredis();

	public native boolean wasInTrial();

	/**
	 * haveRightToCreate reports through cb, while haveRightToCreateSync returns the answer
	 * directly or throws. onRightError comes on the main thread (a caller sets a LiveData there),
	 * the other callbacks on a background thread.
	 */
	public void haveRightToCreate(RightDelegate cb) {
		// The task parses the body of GET /rights/me/can-create into a RightCreateResponce and
		// calls exactly one of the two success callbacks, chosen by its right flag.
		rn.Http.async(() -> {
			RightCreateResponce answer = wprv.Json.GSON.fromJson(rn.Http.call("GET", "/rights/me/can-create", null),
					RightCreateResponce.class);
			if (answer.getRight()) {
				cb.onHaveRightToCreate();
			} else {
				cb.onRightPaymentNeeded();
			}
		}, e -> new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> cb.onRightError(e)));
	}

	public native boolean haveRightToCreateSync() throws Exception;

	/**
	 * Compares only the eight plain fields, so two records that differ only in subscriptions,
	 * options or credits are equal.
	 */
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Struct)) {
			return false;
		}
		Struct that = (Struct)o;
		if (this.getId() != that.getId()) {
			return false;
		}
		String p0 = this.getFirstName();
		String p1 = that.getFirstName();
		if (p0 == null) {
			if (p1 != null) {
				return false;
			}
		} else if (!p0.equals(p1)) {
			return false;
		}
		String p2 = this.getLastName();
		String p3 = that.getLastName();
		if (p2 == null) {
			if (p3 != null) {
				return false;
			}
		} else if (!p2.equals(p3)) {
			return false;
		}
		String p4 = this.getEmail();
		String p5 = that.getEmail();
		if (p4 == null) {
			if (p5 != null) {
				return false;
			}
		} else if (!p4.equals(p5)) {
			return false;
		}
		if (this.getSubscriptionId() != that.getSubscriptionId()) {
			return false;
		}
		if (this.getActive() != that.getActive()) {
			return false;
		}
		if (this.getNeedSync() != that.getNeedSync()) {
			return false;
		}
		if (this.getAccessTest() != that.getAccessTest()) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Hashes the same eight fields in the order equals checks them, so equal records hash
		// alike.
		return java.util.Arrays.hashCode(new Object[] {getId(), getFirstName(), getLastName(), getEmail(), getSubscriptionId(), getActive(), getNeedSync(), getAccessTest()});
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Struct").append("{");
		b.append("Id:").append(getId()).append(",");
		b.append("FirstName:").append(getFirstName()).append(",");
		b.append("LastName:").append(getLastName()).append(",");
		b.append("Email:").append(getEmail()).append(",");
		b.append("SubscriptionId:").append(getSubscriptionId()).append(",");
		b.append("Active:").append(getActive()).append(",");
		b.append("NeedSync:").append(getNeedSync()).append(",");
		b.append("AccessTest:").append(getAccessTest()).append(",");
		return b.append("}").toString();
	}

}
