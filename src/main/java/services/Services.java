package services;

import go.Seq;

import tallenex.Tallenex;

/**
 * Holds no instances. Its entry points are static natives.
 */
public abstract class Services {
    private Services() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static void _init() {}
    
    public static native void ocrVin(byte[] data, VinOcrDelegate delegate);

    /**
     * Declares a checked Exception, so every caller must catch or rethrow it.
     */
    public static native RegistrationResult getInformationFromRegistrationSync(String token) throws Exception;

    /**
     * Java view of a Go-implemented VinOcrDelegate. All three callbacks forward into Go by refnum.
     */
    private static final class proxyVinOcrDelegate implements Seq.Proxy, VinOcrDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyVinOcrDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override
        public native void onVinFound(String vin);
        
        @Override
        public native void onVinNotFound();
        
        @Override
        public native void onVinError(Exception err);
        
    }

    static {
        // Seq and Tallenex are touched before _init so their packages are ready first.
        Seq.touch();
        Tallenex.touch();
        _init();
    }
}
