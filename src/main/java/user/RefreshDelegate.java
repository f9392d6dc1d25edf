/*
 * Callback pair for a user refresh: an error, or success carrying a user.Struct.
 */
package user;

public interface RefreshDelegate {

    void refreshError(Exception e);

    void refreshSuccess(Struct id0);
}
