/*
 * Entry point for affiliation requests. Each callback method turns its arguments into an HTTP
 * method, path and optional body, hands the work to rn.Http.async, and passes the result or the
 * error to the caller's delegate. add and getCode share the private code helper because both
 * expect an AffiliationCode back. getList parses a List page instead, and remove builds its answer
 * locally. The static block must run first, so dependent classes call touch to force it.
 */
package affiliation;

import cachedimage.Cachedimage;

import go.Seq;

import translations.Translations;

import tallenex.Tallenex;

public abstract class Affiliation {
    
    private static void _init() {}
    
    static {
        // Initialize cross-language reference system.
        Seq.touch();
        // Initialize all imported Go packages.
        Cachedimage.touch();
        Translations.touch();
        Tallenex.touch();
    
        // Calling a static method such as touch makes the JVM run that class's static initializer,
        // so Seq and every imported package are set up before _init and before any request method
        // runs.
        _init();
    }
    
    /**
     * Abstract with a private constructor, so the class is never instantiated and is used only
     * through its static methods.
     */
    private Affiliation() {
    }
    
    // touch is called from other bound packages to initialize this package.
    public static void touch() {}
    
    /**
     * The body is rn.Http.object("code", affiliationCode), sent with POST to /affiliations, and
     * the answer is parsed as the added AffiliationCode.
     */
    public static void add(String affiliationCode, AffiliationCodeResponce h) {
        code("POST", "/affiliations", rn.Http.object("code", affiliationCode), h);
    }

    /** A request whose answer is an affiliation code, handed to h. */
    private static void code(String method, String path, String body, AffiliationCodeResponce h) {
        // The response text is parsed by wprv.Json.GSON, which builds the AffiliationCode through
        // its public no-argument constructor. h::onError is handed to rn.Http.async as the error
        // callback.
        rn.Http.async(() -> h.onSuccess(wprv.Json.GSON.fromJson(rn.Http.call(method, path, body), AffiliationCode.class)),
                h::onError);
    }
    
    public static native void addSync(String affiliationCode) throws Exception;
    
    public static void getCode(String affiliationCode, AffiliationCodeResponce h) {
        // Uri.encode percent-encodes the code, so characters such as '/' or spaces stay inside one
        // path segment. No body is sent with the GET.
        code("GET", "/affiliations/codes/" + android.net.Uri.encode(affiliationCode), null, h);
    }
    
    public static native AffiliationCode getCodeSync(String id) throws Exception;
    
    public static void getList(String find, long offset, long limit, ListDelegate h) {
        // Same shape as code, but the answer is parsed into a List page and reported through the
        // ListDelegate callbacks instead of AffiliationCodeResponce.
        rn.Http.async(() -> h.onAffiliationFindSuccess(wprv.Json.GSON.fromJson(
                rn.Http.call("GET", rn.Http.page("/affiliations", find, offset, limit), null), List.class)),
                h::onAffiliationFindError);
    }
    
    public static native List getListSync(String find, long offset, long limit) throws Exception;
    
    public static native boolean haveRightToUse(String affiliationCode) throws Exception;
    
    /** Detaches the user from the affiliation of code id; h gets that code. */
    public static void remove(String id, AffiliationCodeResponce h) {
        // Nothing is parsed from the DELETE response. After the call returns, h gets a fresh
        // AffiliationCode with only code set to id, so its id, title and other long fields are 0
        // and email and phone are "".
        rn.Http.async(() -> {
            rn.Http.call("DELETE", "/affiliations/" + android.net.Uri.encode(id), null);
            AffiliationCode removed = new AffiliationCode();
            removed.setCode(id);
            h.onSuccess(removed);
        }, h::onError);
    }
    
    public static native void removeSync(String id) throws Exception;
    
    /**
     * Java face of an AffiliationCodeResponce whose callbacks are native. refnum is registered
     * with Seq on construction, and incRefnum increments its count and returns it.
     */
    private static final class proxyAffiliationCodeResponce implements Seq.Proxy, AffiliationCodeResponce {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyAffiliationCodeResponce(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void onError(Exception err);
        
        @Override public native void onSuccess(AffiliationCode code);
    }
    
    /**
     * Same pattern as the proxy above, for ListDelegate callbacks.
     */
    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void onAffiliationFindError(Exception err);
        
        @Override public native void onAffiliationFindSuccess(List list);
    }
}
