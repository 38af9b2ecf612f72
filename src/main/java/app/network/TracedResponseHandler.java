/*
 * Wraps an Apache HttpClient ResponseHandler so the response's end time, status code, length and
 * content type are recorded, and the metric finished, before the wrapped handler processes it. The
 * end time is taken when the response reaches this handler, so time spent in the delegate is not
 * counted.
 */
package app.network;

import java.io.IOException;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import com.google.firebase.perf.util.Timer;

public final class TracedResponseHandler<T> implements ResponseHandler<T> {

    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;
    public final NetworkRequestMetricBuilder metricBuilder;

    public TracedResponseHandler(
        ResponseHandler<? extends T> delegate, Timer timer, NetworkRequestMetricBuilder networkMetricBuilder) {
        this.delegate = delegate;
        this.timer = timer;
        this.metricBuilder = networkMetricBuilder;
    }

    @Override
    public T handleResponse(HttpResponse httpResponse) throws IOException {
        metricBuilder.setRequestEndTime(timer.getDurationUs());
        metricBuilder.setStatusCode(httpResponse.getStatusLine().getStatusCode());

        // Length and type come from NetworkRequestMetricBuilderUtil; a null from either leaves
        // that field unset.
        Long responseLength = NetworkRequestMetricBuilderUtil.getResponseContentLength(httpResponse);
        if (responseLength != null) {
            metricBuilder.setResponseContentLength(responseLength);
        }

        String responseType = NetworkRequestMetricBuilderUtil.getResponseContentType(httpResponse);
        if (responseType != null) {
            metricBuilder.setContentType(responseType);
        }
        metricBuilder.finish();
        return delegate.handleResponse(httpResponse);
    }
}
