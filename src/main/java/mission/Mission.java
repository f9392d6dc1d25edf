package mission;

import cachedimage.Cachedimage;

import geoloc.Geoloc;

import go.Seq;

import report.Report;

import user.User;

import tallenex.Tallenex;

/**
 * Entry point of the mission package; loading it first loads every package it depends on.
 */
public abstract class Mission {
    static {
        Seq.touch();
        Tallenex.touch();
        Cachedimage.touch();
        Geoloc.touch();
        Report.touch();
        User.touch();
        // Runs after the dependency touches so their Go sides are ready before this package
        // registers itself.
        _init();
    }
    
    // touch is used to initialize this package.
    // It has no side-effect.
    // Calling touch ensures the package is initialized.
    // Once the package is initialized, this function does nothing.
    // The initialization happens automatically when the package
    // is imported, so only a program that wants to ensure initialization
    // happens at a deterministic time needs to call this function.
    public static void touch() {}
    
    private static void _init() {}
    
    private Mission() {} // uninstantiable
    
    // FromJSON returns a mission from JSON
    public static native Struct fromJson(String b) throws Exception;
    
    // GetList gets a mission list, reporting the result through the listener
    // You can find and limit the list with find, limit and offset parameter
    public static void getList(String find, long offset, long limit, ListDelegate listener) {
        rn.Http.async(() -> listener.onMissionFindSuccess(wprv.Json.GSON.fromJson(
                rn.Http.call("GET", rn.Http.page("/missions", find, offset, limit), null), List.class)),
                listener::onMissionFindError);
    }
    
    // GetListSync gets a mission list and returns it directly
    // You can find and limit the list with find, limit and offset parameter
    public static native List getListSync(String find, long offset, long limit) throws Exception;
    
    /**
     * Wraps a listener that lives in Go so Java code can call it like any ListDelegate; calls go
     * straight back into Go.
     */
    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        /**
         * Tracking the refnum keeps the Go listener alive while Java still holds this wrapper.
         */
        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void onMissionFindError(Exception err);
        @Override public native void onMissionFindSuccess(mission.List l);
    }
    
}
