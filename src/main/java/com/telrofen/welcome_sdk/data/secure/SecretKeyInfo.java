/*
 * Pairs a key alias with raw key bytes; encrypt reads both when building its cipher key. The
 * no-argument constructor leaves both null, and the getters also update two shared static
 * counters.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {
    private String alias;

    private byte[] keyBytes;

    private static int flowCounter = 1;
    private static int flowState = 0;

    public SecretKeyInfo() {
    }


    public SecretKeyInfo(String alias, byte[] keyBytes) {
        this.alias = alias;
        // The caller's array is stored by reference, so later changes to it show through
        // getKeyBytes.
        this.keyBytes = keyBytes;
    }

    public final String getAlias() {
        int i2 = flowState + 99;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return this.alias;
        }
        throw null;
    }

    public final byte[] getKeyBytes() {
        int i2 = flowState + 87;
        int i3 = i2 % 128;
        flowCounter = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        byte[] bArr = this.keyBytes;
        i3 += 21;
        flowState = i3 % 128;
        return bArr;
    }
}
