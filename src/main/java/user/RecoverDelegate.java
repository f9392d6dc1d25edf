/*
 * Callback pair for account recovery: an error with its exception, or a bare success.
 */
package user;

public interface RecoverDelegate {

    void onRecoverError(Exception e);

    void onRecoverSuccess();
}
