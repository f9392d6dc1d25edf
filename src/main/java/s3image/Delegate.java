/*
 * Callback pair for image processing: success gives a cache flag and string data, failure an
 * exception.
 */
package s3image;

public interface Delegate {

    void onProcessImageSuccess(boolean cache, String data);

    void onProcessImageError(Exception err);
}
