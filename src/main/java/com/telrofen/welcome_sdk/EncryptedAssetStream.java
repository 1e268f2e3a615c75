package com.telrofen.welcome_sdk;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the stream over an encrypted asset. It decrypts nothing and yields no bytes.
 */
public class EncryptedAssetStream extends InputStream {
    private final InputStream source;

    public EncryptedAssetStream(InputStream source, int keySeed, int keyB, short keyShift, int keyA, int keySalt) {
        this.source = source;
    }

    @Override
    public int read() {
        return -1;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
