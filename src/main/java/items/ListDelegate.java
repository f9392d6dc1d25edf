/*
 * Callbacks for an items search: an error, or the found List.
 */
package items;

public interface ListDelegate {

    void onItemsFindError(Exception error);

    void onItemsFindsuccess(List list);
}
