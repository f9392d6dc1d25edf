package pack;

import cachedimage.Cachedimage;

import go.Seq;

import translations.Translations;

import user.User;

/**
 * Entry point of the pack package; its dependencies are loaded before the native init runs.
 */
public abstract class Pack {
    static {
        Seq.touch();
        Cachedimage.touch();
        Translations.touch();
        User.touch();
        // Must stay last so the Go side of each dependency exists when this package initialises.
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
    
    private Pack() {} // uninstantiable
    
    // DownloadPack downloads the packs
    public static void downloadPack(Delegate dg) {
        rn.Http.async(() -> {
            setPacks(java.util.Arrays.asList(wprv.Json.GSON.fromJson(rn.Http.call("GET", "/packs", null), Struct[].class)));
            dg.onPackSuccess();
        }, dg::onPackError);
    }
    
    // GetAlls returns all packs
    private static Packs alls = new Packs();

    /** Keeps the packs the backend gave (each with its sub-packs), for getAlls. */
    public static synchronized void setPacks(java.util.List<Struct> list) {
        alls = new Packs();
        if (list != null) {
            alls.packs.addAll(list);
        }
    }

    /** The packs last downloaded; none before. Never null. */
    public static synchronized Packs getAlls() { return alls; }
    
    public static native Struct newStruct();
    
    /**
     * Proxy for a Go-side Delegate, letting Go listeners be handed to Java APIs.
     */
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void onPackError(Exception err);
        @Override public native void onPackSuccess();
    }
    
}
