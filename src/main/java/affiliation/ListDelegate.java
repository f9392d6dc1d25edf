/*
 * Receives an affiliation search's result: an exception or a List.
 */
package affiliation;

public interface ListDelegate {

    void onAffiliationFindError(Exception err);

    void onAffiliationFindSuccess(List list);
}
