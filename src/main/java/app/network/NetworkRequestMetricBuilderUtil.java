/*
 * Static helpers with no state; the private constructor keeps the class from being instantiated.
 */
package app.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * Helpers shared by the traced connections: finishing a failed request's metric and reading the
 * length and type of an Apache HTTP response.
 */
public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }

    /**
     * A failed request is finished with whatever was recorded before the failure.
     */
    public static void logFailure(NetworkRequestMetricBuilder metricBuilder) {
        metricBuilder.finish();
    }

    /**
     * Null when the response has no body or the body's length is unknown.
     */
    public static Long getResponseContentLength(HttpResponse httpResponse) {
        HttpEntity entity = httpResponse.getEntity();
        // getContentLength reports a negative value when the length is unknown, which maps to
        // null; a length of 0 is kept as a real length.
        if (entity == null || entity.getContentLength() < 0) {
            return null;
        }
        return entity.getContentLength();
    }

    public static String getResponseContentType(HttpResponse httpResponse) {
        // Only the first content-type header is read; null comes back when the response has none.
        Header header = httpResponse.getFirstHeader("content-type");
        return header != null ? header.getValue() : null;
    }
}
