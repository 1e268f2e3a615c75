package com.telrofen.welcome_sdk.data.remote;

/**
 * Progress of one download, published on the download progress bus: the request id and the
 * percentage read so far.
 */
public class ProgressState {

    public final int requestId;
    public final int progress;

    public ProgressState(int requestId, int progress) {
        this.requestId = requestId;
        this.progress = progress;
    }
}
