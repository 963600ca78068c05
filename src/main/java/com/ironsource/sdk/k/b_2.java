package com.ironsource.sdk.k;

/**
 * Binary data chunk with size info
 */
public final class b_2 {
    /**
     * Until a caller assigns them, IWI is null and jZf7 is 0.
     */
    public byte[] IWI;
    public int jZf7;

}
