/*
 * Wraps an OkHttp response body so that reading its bytes reports the running download total,
 * tagged with a caller-given id, to an optional listener. Content type and length come straight
 * from the wrapped body. source() builds a counting source around the wrapped source once and then
 * reuses it.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadProgressResponseBody extends ResponseBody {
    private BufferedSource bufferedSource;
    ResponseBody responseBody;
    int progressId;
    DownloadProgressListener listener;

    public interface DownloadProgressListener {
        void onResponseProgress(int progressId, long bytesRead, long contentLength, boolean done);
    }

    public DownloadProgressResponseBody(ResponseBody responseBody, int progressId, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.progressId = progressId;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is built once and cached, so every caller reads through the same counter and
        // the running total is never restarted.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        ForwardingSource forwardingSource = new ForwardingSource(source) {
            private long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadNow = super.read(sink, byteCount);
                // A result of -1 marks end of stream and adds nothing, so after 4096 bytes the
                // total stays 4096.
                bytesRead += bytesReadNow == -1 ? 0 : bytesReadNow;

                if (listener != null) {
                    // The listener is called on every read, including the final -1 read, which
                    // passes done as true; contentLength may be -1 when the length is unknown.
                    listener.onResponseProgress(progressId, bytesRead, responseBody.contentLength(), bytesReadNow == -1);
                }

                return bytesReadNow;
            }
        };

        return forwardingSource;
    }
}
