/*
 * Callbacks for a purchase: already done, an error, or success.
 */
package rights;

public interface PurchaseDelegate {

    void onPurchaseAllready();

    void onPurchaseError(Exception err);

    void onPurchaseSuccess();
}
