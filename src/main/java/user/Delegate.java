/*
 * Callbacks a user call reports through: success, error, lock, timeout or second factor.
 */
package user;

public interface Delegate {

    void onUserError(Exception e);

    void onUserLock(Exception e);

    void onUserNeedMultipleAuthentication(long n, String s);

    void onUserSuccess(Struct struct);

    void onUserTimeout(Exception e);
}
