/*
 * Result of a cached-image request: an error, or image id with path.
 */
package cachedimage;

public interface Delegate {

    void onCachedImageError(Exception err);

    void onCachedImageSuccess(long imageId, String path);
}
