/*
 * Callbacks for a pack operation: an error, or success without a value.
 */
package pack;

public interface Delegate {

    void onPackError(Exception err);

    void onPackSuccess();
}
