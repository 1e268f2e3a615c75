/*
 * Wraps an OkHttp request body so that writing it reports the running total of bytes sent to an
 * optional listener. writeTo() counts its own calls and routes the body through a CountingSink,
 * which checks that count against the threshold to decide whether to report. With lastRequest set,
 * the first write pass is silent and later passes report.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {
    private RequestBody body;

    UploadProgressListener listener;
    // Number of write calls before the listener is called
    int threshold;
    // Count of write calls
    int writeCount = 0;

    public UploadProgressRequestBody(
            RequestBody body, UploadProgressListener listener, boolean lastRequest
    ) {
        // If lastRequest is true the threshold is 1, so writeCount 1 is silent and writeCount 2
        // reports; if false the threshold is 0, so every pass reports.
        init(body, listener, lastRequest ? 1 : 0);
    }

    private void init(RequestBody body, UploadProgressListener listener, int threshold) {
        this.body = body;
        this.listener = listener;
        this.threshold = threshold;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -1 is OkHttp's value for an unknown length, returned when the wrapped body cannot give
        // its size.
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        writeCount++;
        // Set writeCount before writing
        BufferedSink cus = Okio.buffer(new CountingSink(sink));
        body.writeTo(cus);
        // Bytes still held in the buffer reach CountingSink, and so the listener, only when the
        // buffer is flushed.
        cus.flush(); // must flush
    }

    final class CountingSink extends ForwardingSink {
        private UploadProgressRequestBody outer;
        /**
         * A new CountingSink is made for each writeTo() pass, so this total starts at 0 on every
         * pass.
         */
        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
            outer = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(Buffer source, long byteCount)
                throws IOException {
            super.write(source, byteCount);
            // only report once the write count exceeds the threshold
            if (outer.writeCount > outer.threshold) {
                bytesWritten += byteCount;
                if (outer.listener != null) {
                    outer.listener.onRequestProgress(
                            bytesWritten, outer.contentLength()
                    );
                }
            }
        }
    }

    @FunctionalInterface
    public interface UploadProgressListener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

}
