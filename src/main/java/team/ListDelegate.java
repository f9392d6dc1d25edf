/*
 * Callback pair for a team search: success passes a List of results, failure an exception.
 */
package team;

public interface ListDelegate {

    void onTeamFindsuccess(List results);

    void onTeamFindError(Exception err);
}
