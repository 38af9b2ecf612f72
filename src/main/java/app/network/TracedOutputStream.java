/*
 * Wraps a request body so the number of bytes sent is known when the body closes.
 */
package app.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Counts the bytes of a request body and records that length when the stream is closed. The
 * metric is finished later, by the response side.
 */
public final class TracedOutputStream extends FilterOutputStream {
    public final NetworkRequestMetricBuilder metricBuilder;
    public final Timer timer;
    public long bytesWritten;

    public TracedOutputStream(OutputStream out, NetworkRequestMetricBuilder metricBuilder, Timer timer) {
        super(out);
        this.metricBuilder = metricBuilder;
        this.timer = timer;
    }

    @Override
    public void write(int b) throws IOException {
        // Writing straight to out bypasses FilterOutputStream's array write, which would go byte
        // by byte through write(int) and count every byte twice.
        out.write(b);
        bytesWritten++;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
        // The full length is counted because out.write either writes all of it or throws.
        bytesWritten += length;
    }

    @Override
    public void close() throws IOException {
        // The length is recorded before closing, so it is set even if closing out throws.
        metricBuilder.setRequestContentLength(bytesWritten);
        super.close();
    }
}
