/*
 * Offers VIN recognition from image bytes and a native, synchronous registration lookup. ocrVin
 * sends the picture base64-encoded to /ocr/vin through rn.Http. It then reports the VIN, a
 * not-found outcome or an error to the VinOcrDelegate.
 */
package services;

import go.Seq;

import tallenex.Tallenex;

public abstract class Services {
    private Services() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static void _init() {}
    
    /** Reads the VIN in a picture (JPEG bytes). */
    public static void ocrVin(byte[] data, VinOcrDelegate delegate) {
        rn.Http.async(() -> {
            // NO_WRAP keeps the base64 text on a single line with no inserted line breaks.
            String data64 = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
            com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(
                    rn.Http.call("POST", "/ocr/vin", rn.Http.object("data", data64))).getAsJsonObject();
            // The call throws if the reply is not a JSON object or has no result key, since get
            // then returns null.
            delegate.onVinFound(answer.get("result").getAsString());
        }, e -> {
            tallenex.Wperrors errors = Tallenex.getWpErrors(e);
            // Only an error that Tallenex maps to status 404 means no VIN was found; a null
            // mapping or any other status goes to onVinError.
            if (errors != null && errors.getStatus() == 404) {
                delegate.onVinNotFound();
            } else {
                delegate.onVinError(e);
            }
        });
    }

    /**
     * Declared to throw Exception, so callers must handle a failed lookup.
     */
    public static native RegistrationResult getInformationFromRegistrationSync(String token) throws Exception;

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
