package team;

import go.Seq;

/**
 * Package entry point; the static block must load the Seq runtime and the tallenex package before
 * _init, since the Go side depends on both.
 */
public abstract class Team {
	static { Seq.touch(); tallenex.Tallenex.touch(); _init(); }
	
	private Team() {}
	
	private static void _init() {}
	
	/**
	 * Empty on purpose: calling it from another class forces this class's static initializer to
	 * run first.
	 */
	public static void touch() {}
	
	/** Invites someone, by e-mail address or phone number, into the user's team. */
	public static void addToTeam(String phoneOrEmail, Delegate callback) {
		rn.Http.async(() -> {
			rn.Http.call("POST", "/team", rn.Http.object("phoneOrEmail", phoneOrEmail));
			callback.onTeamSuccess();
		}, callback::onTeamError);
	}
	public static void getList(String find, long offset, long limit, ListDelegate callback) {
		rn.Http.async(() -> callback.onTeamFindsuccess(wprv.Json.GSON.fromJson(
				rn.Http.call("GET", rn.Http.page("/team", find, offset, limit), null), List.class)), callback::onTeamFindError);
	}
	public static native List getListSync(String find, long offset, long limit) throws Exception;
	public static native void removeSync(long mailOrInterId) throws Exception;
	/**
	 * Wraps a Delegate implemented in Go so Go code can pass its own callbacks where Java expects
	 * a Delegate.
	 */
	private static final class proxyDelegate implements Seq.Proxy, Delegate {
		private final int refnum;
		
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onTeamSuccess();
		public native void onTeamError(Exception err);
		
	}
	
	/**
	 * Same role as proxyDelegate, for ListDelegate callbacks implemented in Go.
	 */
	private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
		private final int refnum;
		
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onTeamFindsuccess(List results);
		public native void onTeamFindError(Exception err);
		
	}
	
}
