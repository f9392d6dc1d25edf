/*
 * Callback pair: one failure path, one success path carrying an AffiliationCode.
 */
package affiliation;

public interface AffiliationCodeResponce {

    void onError(Exception err);

    void onSuccess(AffiliationCode code);
}
