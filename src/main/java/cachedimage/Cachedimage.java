package cachedimage;

import sytevia.Sytevia;

import go.Seq;

import utils.Utils;

import tallenex.Tallenex;

/**
 * Image download and cache access; loading and storing go through the Go side.
 */
public abstract class Cachedimage {
    
    private static void _init() {}
    
    static {
        // Initialize cross-language reference system.
        Seq.touch();
        // Initialize all imported Go packages.
        Sytevia.touch();
        Utils.touch();
        Tallenex.touch();
    
        _init();
    }
    
    /**
     * Exported Go constant copied into Java at build time.
     */
    public static final String CACHEIMAGE_NAME = "cacheImage";
    
    private Cachedimage() {
    }
    
    // touch is called from other bound packages to initialize this package.
    public static void touch() {}
    
    /**
     * Result comes back through h as the image id and a file path, not as image bytes.
     */
    public static void get(long imageId, String size, Delegate h) {
        rn.Http.async(() -> h.onCachedImageSuccess(imageId, download(imageId, size)), h::onCachedImageError);
    }

    /** The file of image imageId (of a size, "" for the original) in the image cache, downloaded once. */
    private static String download(long imageId, String size) throws Exception {
        sytevia.Cache cache = new sytevia.Cache(CACHEIMAGE_NAME);
        String key = size == null || size.isEmpty() ? String.valueOf(imageId) : imageId + "_" + size;
        String path = cache.getPath(key);
        if (path.isEmpty()) {
            String query = key.equals(String.valueOf(imageId)) ? "" : "?size=" + java.net.URLEncoder.encode(size, "UTF-8");
            path = cache.saveSync(key, rn.Http.call("GET", "/images/" + imageId + query, null, null));
        }
        return path;
    }
    
    public static native byte[] getCache(long id);
    
    /** The file of image imageId in the image cache; "" while it is not there. */
    public static String getPath(long imageId) {
        return new sytevia.Cache(CACHEIMAGE_NAME).getPath(String.valueOf(imageId));
    }
    
    public static native String getPathThumb(long imageId);
    
    public static void getThumb(long imageId, String thumbnailSize, Delegate h) {
        get(imageId, thumbnailSize, h);
    }
    
    /**
     * Stores the given struct in the cache and returns a string from Go.
     */
    public static native String setCache(Struct imageStruct);
    
    /**
     * Lets Java invoke a Delegate that lives in Go; the reference calls keep the Go object alive
     * while Java holds it.
     */
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void onCachedImageError(Exception err);
        
        @Override public native void onCachedImageSuccess(long imageId, String path);
    }
}
