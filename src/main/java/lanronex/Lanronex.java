package lanronex;

import go.Seq;

import tallenex.Tallenex;

public abstract class Lanronex {
	static {
		Seq.touch(); // for loading the shared libraries
		Tallenex.touch();
		// This is itself a native call, so it must come after the libraries and the tallenex package
		// are loaded.
		_init();
	}
	
	private Lanronex() {} // uninstantiable
	
	// touch is called from other bound packages to initialize this package
	public static void touch() {}
	
	private static void _init() {}
	
	/** A contact made on the device, from (firstName, lastName, email, phone) as the callers pass them. */
	public static Struct createLightLanronex(java.lang.String firstName, java.lang.String lastName, java.lang.String email, java.lang.String phone) {
		return Struct.of(new String[] {"firstName", firstName, "lastName", lastName, "email", email, "phoneNumber", phone});
	}
	
	public static native void getList(java.lang.String find, long offset, long limit, ListDelegate delegate);
	
	/** One page of the account's contacts matching find (backend GET /lanronex). */
	public static List getListSync(java.lang.String find, long offset, long limit) throws Exception {
		return wprv.Json.GSON.fromJson(rn.Http.call("GET", rn.Http.page("/lanronex", find, offset, limit), null), List.class);
	}
	
	/**
	 * Java side of a ListDelegate implemented in Go. Both callbacks forward to that Go object.
	 */
	private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
		private final int refnum;
		
	    @Override public final int incRefnum() {
	        Seq.incGoRef(refnum, this);
	        return refnum;
	    }
		
		proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onLanronexFindError(Exception err);
		public native void onLanronexFindsuccess(List results);
	}
}
