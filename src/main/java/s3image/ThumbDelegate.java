/*
 * Callback pair for thumbnail processing: success carries a key with string data, failure the
 * exception.
 */
package s3image;

public interface ThumbDelegate {

    void onProcessImageSuccess(String key, String data);

    void onProcessImageError(Exception err);
}
