package com.telrofen.welcome_sdk;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the stream that reads an asset through another stream; it yields what that stream
 * yields.
 */
public class AssetStream extends InputStream {
    private final InputStream source;

    public AssetStream(InputStream source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        return source.read();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
