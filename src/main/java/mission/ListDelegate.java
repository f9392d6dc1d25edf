/*
 * Callbacks for a mission search: an error, or the mission.List found.
 */
package mission;

public interface ListDelegate {

    void onMissionFindError(Exception err);

    void onMissionFindSuccess(mission.List l);
}
