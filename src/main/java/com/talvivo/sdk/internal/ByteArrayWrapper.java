/*
 * Holds a byte array in a mutable public field. The constructor stores the given reference without
 * copying it.
 */
package com.talvivo.sdk.internal;

public class ByteArrayWrapper {
    public byte[] data;

    public ByteArrayWrapper(byte[] data){
        this.data = data;
    }
}
