/*
 * Callbacks for a create-right check: allowed, an error, or payment needed.
 */
package rights;

public interface RightDelegate {

    void onHaveRightToCreate();

    void onRightError(Exception err);

    void onRightPaymentNeeded();
}
