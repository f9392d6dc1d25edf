/*
 * Provides the static entry points for items. getList and formGet send GET requests through
 * rn.Http.async and parse the body with wprv.Json.GSON. They hand the result or the error to the
 * caller's delegate. The private proxy classes let a delegate known only by its refnum be called
 * through native methods. The static block touches Seq and five other classes before _init(), and
 * each items class calls Items.touch() when it loads, so this setup runs first.
 */
package items;

import geoloc.Geoloc;

import go.Seq;

import brivaren.Brivaren;

import s3image.S3image;

import translations.Translations;

import tallenex.Tallenex;

public abstract class Items {
    /**
     * Wraps a ListDelegate known only by its refnum. Both callbacks are native, and the refnum is
     * tracked with Seq on construction.
     */
    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public native void onItemsFindError(Exception error);
        public native void onItemsFindsuccess(List list);
    }
    
    /**
     * Follows the same pattern for FullDelegate, whose success callback receives a Struct.
     */
    private static final class proxyFullDelegate implements Seq.Proxy, FullDelegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyFullDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public native void onFullError(Exception error);
        public native void onFullSuccess(Struct struct);
    }
    
    /**
     * Follows the same pattern for FormPostDelegate, the delegate type that FormStruct.post()
     * reports to.
     */
    private static final class proxyFormPostDelegate implements Seq.Proxy, FormPostDelegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyFormPostDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public native void formPostError(Exception error);
        public native void formPostSuccess();
    }
    
    private static final class proxyFormGetDelegate implements Seq.Proxy, FormGetDelegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyFormGetDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public native void formGetError(Exception error);
        public native void formGetSuccess(FormStruct form);
    }
    
    /**
     * With find "red car", offset 20 and limit 10, the path is "/items?find=" + rn.Http.q("red
     * car") + "&offset=20&limit=10". offset and limit are sent as given, with no check for
     * negative values.
     */
    public static void getList(String find, long offset, long limit, ListDelegate d) {
        rn.Http.async(() -> wprv.Json.GSON.fromJson(rn.Http.call("GET", "/items?find=" + rn.Http.q(find) + "&offset=" + offset
                + "&limit=" + limit, null), List.class), d::onItemsFindsuccess, d::onItemsFindError);
    }
    
    public static native List getListSync(String find, long offset, long limit) throws Exception;
    
    /**
     * Follows the same flow as getList for one category: the parsed FormStruct goes to
     * formGetSuccess and any error goes to formGetError.
     */
    public static void formGet(String category, FormGetDelegate d) {
        rn.Http.async(() -> wprv.Json.GSON.fromJson(rn.Http.call("GET", "/items/form?category=" + rn.Http.q(category), null),
                FormStruct.class), d::formGetSuccess, d::formGetError);
    }
    
    public static native FormStruct formGetSync(String category) throws Exception;

    
    /**
     * Initialize....
     */
    private static void _init() {}
    
    static {
        // Each touch() call forces that class to load and run its static initializers, so they are
        // ready before _init() and before any items class is used.
        Seq.touch();
        Translations.touch();
        S3image.touch();
        Tallenex.touch();
        Geoloc.touch();
        Brivaren.touch();
        
        _init();
    }
    
    private Items() {}
    
    /**
     * Has no body; a call is enough to trigger class initialization, which the static {
     * Items.touch(); } blocks rely on.
     */
    public static void touch() {}
    
}
