/*
 * Wraps an HttpURLConnection and records one network metric for its request, sharing a single
 * Timer and NetworkRequestMetricBuilder with the TracedInputStream and TracedOutputStream it hands
 * out. The first call to connect or prepareMetrics resets the timer and marks the start, and later
 * calls keep that start. Each accessor forwards to the connection and fills in method, status code
 * and content type as it goes. An IOException from the connection stamps an end time, logs the
 * metric as a failure and is rethrown. Non-stream content finishes the metric at once; streams are
 * returned wrapped and not finished here.
 */
package app.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.util.Timer;

public final class TracedHttpConnection {
    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metricBuilder;
    public final Timer timer;
    /**
     * -1 means no start has been recorded yet; connect or prepareMetrics set it once, from
     * timer.time just after a reset.
     */
    public long connectStartTime = -1;
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();
    /**
     * Stays -1 until getResponseCode or getResponseMessage first runs; it then holds the elapsed
     * microseconds at that moment.
     */
    public long responseStartTime = -1;

    public TracedHttpConnection(
            HttpURLConnection connection,
            Timer timer,
            NetworkRequestMetricBuilder metricBuilder) {
        this.connection = connection;
        this.metricBuilder = metricBuilder;
        this.timer = timer;
        // The URL is recorded at construction, before any connection activity.
        metricBuilder.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException {
        // Only the first call resets the timer; a second connect keeps the original start, so the
        // duration still spans the whole request.
        if (connectStartTime == -1) {
            timer.reset();
            connectStartTime = timer.time;
            metricBuilder.setRequestStartTime(connectStartTime);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            // The failure gets an end time and goes to NetworkRequestMetricBuilderUtil.logFailure, then the same
            // exception is rethrown to the caller.
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
            throw e;
        }
    }

    public Object getContent() throws IOException {
        prepareMetrics();
        metricBuilder.setStatusCode(connection.getResponseCode());
        Object content;
        try {
            content = connection.getContent();
        } catch (IOException e) {
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
            throw e;
        }
        // An InputStream result is wrapped so reading it keeps feeding the same builder and timer.
        // Any other object means the body is already complete, so length and end time are set and
        // the metric is finished now.
        if (content instanceof InputStream) {
            metricBuilder.setContentType(connection.getContentType());
            InputStream s = new TracedInputStream((InputStream) content, metricBuilder, timer);
            return s;
        } else {
            metricBuilder.setContentType(connection.getContentType());
            metricBuilder.setResponseContentLength(connection.getContentLength());
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            metricBuilder.finish();
            return content;
        }
    }

    /**
     * Follows the same steps as getContent, with types passed on to
     * HttpURLConnection.getContent(Class[]).
     */
    public Object getContentWithTypes(Class[] types) throws IOException {
        prepareMetrics();
        metricBuilder.setStatusCode(connection.getResponseCode());
        Object content;
        try {
            content = connection.getContent(types);
        } catch (IOException e) {
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
            throw e;
        }

        if (content instanceof InputStream) {
            metricBuilder.setContentType(connection.getContentType());
            InputStream s = new TracedInputStream((InputStream) content, metricBuilder, timer);
            return s;
        } else {
            metricBuilder.setContentType(connection.getContentType());
            metricBuilder.setResponseContentLength(connection.getContentLength());
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            metricBuilder.finish();
            return content;
        }
    }

    public InputStream getErrorStream() {
        // An IOException while reading the status code is only logged as a warning here, not
        // thrown. A null stream, which means there is no error body, is returned unwrapped.
        prepareMetrics();
        try {
            metricBuilder.setStatusCode(connection.getResponseCode());
        } catch (IOException exception) {
            LOGGER.warn("IOException thrown trying to obtain the response code");
        }
        InputStream inputStream = connection.getErrorStream();
        if (inputStream != null) {
            return new TracedInputStream(inputStream, metricBuilder, timer);
        }
        return inputStream;
    }

    public InputStream getInputStream() throws IOException {
        prepareMetrics();
        // Status and content type are recorded before the stream is opened, so they are in the
        // metric even if getInputStream throws.
        metricBuilder.setStatusCode(connection.getResponseCode());
        metricBuilder.setContentType(connection.getContentType());
        InputStream stream;
        try {
            stream = connection.getInputStream();
        } catch (IOException e) {
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
            throw e;
        }
        if (stream != null) {
            return new TracedInputStream(stream, metricBuilder, timer);
        }
        return stream;
    }

    /**
     * Equality and hash code both follow the wrapped connection, so the pair stays consistent; a
     * wrapper also equals itself.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this || connection.equals(obj);
    }

    /**
     * No prepareMetrics call here; the start time and method come from connect or a later read
     * call.
     */
    public OutputStream getOutputStream() throws IOException {
        OutputStream stream;
        try {
            stream = connection.getOutputStream();
        } catch (IOException e) {
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
            throw e;
        }
        if (stream != null) {
            return new TracedOutputStream(stream, metricBuilder, timer);
        }
        return stream;
    }

    public int getResponseCode() throws IOException {
        prepareMetrics();
        // The first response-code or response-message call fixes the time to response. For
        // example, if the timer reads 1500 microseconds then, 1500 stays recorded even when
        // getResponseCode is called again later.
        if (responseStartTime == -1) {
            responseStartTime = timer.getDurationUs();
            // Record when the response was first requested on the metric message
            metricBuilder.setTimeToResponseInitiatedMicros(responseStartTime);
        }

        int responseCode;
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
            throw e;
        }
        metricBuilder.setStatusCode(responseCode);
        return responseCode;
    }

    public String getResponseMessage() throws IOException {
        prepareMetrics();
        if (responseStartTime == -1) {
            responseStartTime = timer.getDurationUs();
            // Record when the response was first requested on the metric message
            metricBuilder.setTimeToResponseInitiatedMicros(responseStartTime);
        }

        String message;
        try {
            message = connection.getResponseMessage();
            // Read inside the try, so an IOException from either call is logged as a failure.
            metricBuilder.setStatusCode(connection.getResponseCode());
        } catch (IOException e) {
            metricBuilder.setRequestEndTime(timer.getDurationUs());
            NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
            throw e;
        }
        return message;
    }

    @Override
    public int hashCode() {
        return connection.hashCode();
    }

    /**
     * Every read path calls this, so the start is recorded even if the caller never called
     * connect. When no method is reported, doOutput decides: true records POST, false records GET.
     */
    public void prepareMetrics() {
        if (connectStartTime == -1) {
            timer.reset();
            connectStartTime = timer.time;
            metricBuilder.setRequestStartTime(connectStartTime);
        }
        String method = connection.getRequestMethod();
        if (method != null) {
            metricBuilder.setHttpMethod(method);
        } else if (connection.getDoOutput()) {
            metricBuilder.setHttpMethod("POST");
        } else {
            metricBuilder.setHttpMethod("GET");
        }
    }

    @Override
    public String toString() {
        return connection.toString();
    }
}
