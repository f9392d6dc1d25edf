package rn;

import go.Seq;

import tallenex.Tallenex;

public abstract class Rn {
    static {
        // Seq and Tallenex are touched before _init so their packages are set up first.
        Seq.touch();
        Tallenex.touch();
        _init();
    }

    private Rn() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static void _init() {}
    
    private static volatile HttpGolangWarperDelegate delegate;

    /** Registers the app's HTTP transport (GET only) that the core's requests go through. */
    public static void setDelegate(HttpGolangWarperDelegate delegate) {
        Rn.delegate = delegate;
    }

    public static boolean haveDelegate() {
        return delegate != null;
    }

    /** The registered transport, or null when the app registered none. */
    public static HttpGolangWarperDelegate getDelegate() {
        return delegate;
    }
    
    /**
     * Java view of a Go-implemented delegate. It is only built from an existing refnum, and get
     * forwards into native code.
     */
    private static final class proxyHttpGolangWarperDelegate implements Seq.Proxy, HttpGolangWarperDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyHttpGolangWarperDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override
        public native void get(String method, String url, HttpGolangWarperResponce response);
        
    }
}
