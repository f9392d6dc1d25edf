package com.talvivo.sdk.internal;

/**
 * Result of the photo screen's main button: what writing the picture answered and the picture
 * itself.
 */
public class MainButtonPayload {
    public final String writeResult;
    public final byte[] data;

    public MainButtonPayload(String writeResult, byte[] data) {
        this.writeResult = writeResult;
        this.data = data;
    }
}
