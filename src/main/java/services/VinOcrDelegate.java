/*
 * Three outcomes of a VIN search: the VIN found, none found, or an error.
 */
package services;

public interface VinOcrDelegate {

    void onVinFound(String vin);

    void onVinNotFound();

    void onVinError(Exception err);
}
