package s3image;

import sytevia.Sytevia;

import go.Seq;

import utils.Utils;

import tallenex.Tallenex;

/**
 * Holds no instances; all entry points are static.
 */
public abstract class S3image {
    private S3image() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static void _init() {}
    
    
    /**
     * Java views of Go-implemented Delegate and ThumbDelegate values. Callbacks forward into Go by
     * refnum.
     */
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override
        public native void onProcessImageSuccess(boolean cache, String data);
        
        @Override
        public native void onProcessImageError(Exception err);
        
    }
    private static final class proxyThumbDelegate implements Seq.Proxy, ThumbDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyThumbDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override
        public native void onProcessImageSuccess(String key, String data);
        
        @Override
        public native void onProcessImageError(Exception err);
        
    }

    public static native byte[] getData(String key);
    
    public static native void get(String key, boolean compress, Delegate delegate);

    /**
     * The thumbnail of a stored picture (GET /files/{key}?thumb=1), kept in the S3 picture cache; the
     * delegate hears (key, local path) or the error, on a background thread.
     */
    public static void getThumb(String key, ThumbDelegate delegate) {
        new Thread(() -> {
            String path;
            try {
                if (key == null || key.isEmpty() || key.equals("0")) throw new Exception("no picture");
                sytevia.Cache cache = new sytevia.Cache(CACHES3_NAME);
                String name = "thumb_" + key;
                path = cache.have(name) ? cache.getPath(name)
                        : cache.saveSync(name, rn.Http.call("GET", "/files/" + key + "?thumb=1", null, null));
            } catch (Exception e) {
                delegate.onProcessImageError(e);
                return;
            }
            delegate.onProcessImageSuccess(key, path);
        }, "s3image").start();
    }

    /**
     * A compile-time constant is inlined into callers, so changing it means recompiling the code
     * that reads it.
     */
    public static final java.lang.String CACHES3_NAME = "pictureImage";

    static {
        // Static blocks run in text order, so this runs after the constant. Seq, Utils, Sytevia
        // and Tallenex are touched before _init.
        Seq.touch();
        Utils.touch();
        Sytevia.touch();
        Tallenex.touch();
        _init();
    }
}
