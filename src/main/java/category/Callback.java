/*
 * Receives Category.getImage's outcome: an exception, or a URL that may be empty.
 */
package category;

public interface Callback {

    void onError(Exception e);

    void onSuccess(String url);
}
