/*
 * Wraps an itempreview Struct. Setters and getters are passed to the struct currently held.
 * getSync replaces that struct with the one returned by its own getSync, so the correct order is
 * to set the registration first, call getSync, then read the brand, model, VIN and owner data from
 * the refreshed struct.
 */
package com.talvivo.sdk.internal.models;

import itempreview.Struct;

public class WPItemPreview implements IItemPreview {
    private static final String TAG = WPItemPreview.class.getSimpleName();

    private Struct mPreview;

    /**
     * Starts from an empty Struct, so getters return whatever the struct's defaults are until
     * getSync runs.
     */
    public WPItemPreview() {
        mPreview = new Struct();
    }

    @Override
    public void setRegistration(String reg) {
        mPreview.setRegistration(reg);
    }

    @Override
    public String getCategoryCode() {
        return mPreview.getCategoryCode();
    }

    @Override
    public String getEnergyCode() {
        return mPreview.getEnergyCode();
    }

    @Override
    public String getBrandCode() {
        return mPreview.getBrandCode();
    }

    @Override
    public String getBrand() {
        return mPreview.getBrandName();
    }

    @Override
    public String getModel() {
        return mPreview.getModelName();
    }

    @Override
    public String getRegistration() {
        return mPreview.getRegistration();
    }

    @Override
    public String getVin() {
        return mPreview.getVIN();
    }

    @Override
    public String getFirstRegistrationDate() {
        return mPreview.getFirstRegistrationDate();
    }

    @Override
    public String getFullName() {
        return mPreview.getFullName();
    }

    @Override
    public String getCompanyName() {
        return mPreview.getCompany();
    }

    /**
     * The held struct is replaced with the result. Values set earlier on the old struct remain
     * only if the returned struct carries them.
     */
    @Override
    public void getSync() {
        mPreview = mPreview.getSync();
    }
}
