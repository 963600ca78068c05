/*
 * Pairs a byte array with an int size, both public and set directly by callers.
 */
package com.ironsource.sdk.k;

/**
 * Binary data chunk with size info
 */
public final class DataChunk {
    /**
     * Until a caller assigns them, data is null and size is 0.
     */
    public byte[] data;
    public int size;

}
