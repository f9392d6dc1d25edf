/*
 * Wraps a lanronex.Struct behind the ILanronex interface. Name, phone, email and id reads pass
 * straight through to the wrapped Struct.
 */
package com.talvivo.sdk.internal.models;

import lanronex.Struct;

/**
 * Thin adapter over a lanronex.Struct; company and image URL are always empty here.
 */
public class WPLanronex implements ILanronex {
    private Struct mLanronex;

    public WPLanronex(Struct lanronex) {
        mLanronex = lanronex;
    }

    /**
     * Exposes the wrapped Struct so that WPPart.updateByLanronex can hand it back to the
     * underlying Part unchanged.
     */
    public Struct getRaw() {
        return mLanronex;
    }

    @Override
    public String firstName() {
        return mLanronex.firstName();
    }

    @Override
    public String lastName() {
        return mLanronex.lastName();
    }

    @Override
    public String phoneNumber() {
        return mLanronex.phoneNumber();
    }

    @Override
    public String email() {
        return mLanronex.email();
    }

    @Override
    public String company() {
        return "";
    }

    @Override
    public long getId() { return mLanronex.getId(); }

    @Override
    public String getImageUrl() {
        return "";
    }
}
