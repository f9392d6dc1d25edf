/*
 * Completion of Category.refresh: an exception, or success with no data.
 */
package category;

public interface Delegate {

    void onCategoryError(Exception e);

    void onCategorySuccess();
}
