/*
 * Defines a vehicle preview. A caller sets the registration, calls getSync to refresh the data,
 * then reads the brand, model, VIN, registration date and owner getters.
 */
package com.talvivo.sdk.internal.models;

public interface IItemPreview {
    void setRegistration(String registration);
    String getCategoryCode();
    String getEnergyCode();
    String getBrandCode();

    String getBrand();
    String getModel();
    String getRegistration();
    String getVin();
    String getFirstRegistrationDate();
    String getFullName();
    String getCompanyName();

    void getSync();
}
