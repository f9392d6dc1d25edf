/*
 * Callback pair for a team action: a bare success or the error that stopped it.
 */
package team;

public interface Delegate {

    void onTeamSuccess();

    void onTeamError(Exception err);
}
