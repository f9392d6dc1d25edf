/*
 * Callbacks for a lanronex search: an error, or the results List.
 */
package lanronex;

public interface ListDelegate {

    void onLanronexFindError(Exception err);

    void onLanronexFindsuccess(List results);
}
