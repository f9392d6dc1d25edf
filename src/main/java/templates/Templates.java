package templates;

import go.Seq;

/**
 * Static block loads Seq, sytevia, translations and tallenex before _init, so their Go packages are
 * ready before this one starts.
 */
public abstract class Templates {
	static { Seq.touch(); sytevia.Sytevia.touch(); translations.Translations.touch(); tallenex.Tallenex.touch(); _init(); }
	
	private Templates() {}
	
	private static void _init() {}
	
	/**
	 * Empty hook; Template's static block calls it so this initializer always runs before any
	 * Template is used.
	 */
	public static void touch() {}
	
	public static native String getFullJsonStringWithFieldsSync(long id, String fields) throws Exception;
	public static native String getFullJsonStringSync(boolean cache, long id) throws Exception;
	/** A template read from JSON (as Template.serialize writes it); null when json is none. */
	public static Template newObject(String json) { return wprv.Json.GSON.fromJson(json, Template.class); }
	public static final String CACHETEMPLATE_NAME = "template";
	/**
	 * Lets a Go-implemented TemplateDelegate be handed to Java code that expects the interface.
	 */
	private static final class proxyTemplateDelegate implements Seq.Proxy, TemplateDelegate {
		private final int refnum;
		
		@Override public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}
		
		proxyTemplateDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
		
		public native void onTemplateSuccessString(String v);
		public native void onTemplateError(Exception err);
		
	}
	
}
