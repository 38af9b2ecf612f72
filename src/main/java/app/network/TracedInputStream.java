/*
 * Wraps a response body for Firebase Performance: each read and skip adds to bytesRead, and finish
 * writes that count and the elapsed time from timer into the metric builder. The finished flag
 * means an end-of-stream read followed by close finishes the metric only once.
 */
package app.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts the bytes read from a response body and finishes the metric once, at the end of the
 * stream or on close, with that length and the end time.
 */
public final class TracedInputStream extends FilterInputStream {
    public final NetworkRequestMetricBuilder metricBuilder;
    public final Timer timer;
    public long bytesRead;
    public boolean finished;

    public TracedInputStream(InputStream in, NetworkRequestMetricBuilder metricBuilder, Timer timer) {
        super(in);
        this.metricBuilder = metricBuilder;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        // -1 marks the end of the stream and triggers finish; any other value is one byte
        // received.
        int b = super.read();
        if (b == -1) {
            finish();
        } else {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A count of 0 adds nothing, and -1 finishes without changing bytesRead.
        int count = super.read(buffer, offset, length);
        if (count == -1) {
            finish();
        } else {
            bytesRead += count;
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        // skip returns the number actually skipped, which may be less than n, and those bytes
        // count as received.
        long skipped = super.skip(n);
        bytesRead += skipped;
        return skipped;
    }

    @Override
    public void close() throws IOException {
        // finally makes sure the metric is finished even when closing the underlying stream
        // throws.
        try {
            super.close();
        } finally {
            finish();
        }
    }

    /**
     * For example, reading 300 and then 200 bytes and then getting -1 records a length of 500; a
     * later close finds finished set and records nothing.
     */
    private void finish() {
        if (!finished) {
            finished = true;
            metricBuilder.setResponseContentLength(bytesRead);
            // getDurationUs is the time since the timer started, in microseconds, and is used here
            // as the end time.
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            metricBuilder.finish();
        }
    }
}
