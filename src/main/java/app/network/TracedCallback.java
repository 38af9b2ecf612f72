/*
 * Wraps an OkHttp Callback so each asynchronous call's outcome is recorded as a network metric
 * before the wrapped callback runs. The start time passed in and the timer's elapsed duration give
 * the request's time range. A failure records URL, method and both times and is logged through
 * NetworkRequestMetricBuilderUtil. A response is passed to
 * FirebasePerfOkHttpClient.sendNetworkMetric.
 */
package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import com.google.firebase.perf.transport.TransportManager;

import okhttp3.Call;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

public final class TracedCallback implements Callback {
    public final Callback delegate;
    public final NetworkRequestMetricBuilder metricBuilder;
    public final long startTimeUs;
    public final Timer timer;

    public TracedCallback(
        Callback delegate,
        TransportManager perfConfig,
        Timer timer,
        long startTimeUs) {
        this.delegate = delegate;
        this.metricBuilder = new NetworkRequestMetricBuilder(perfConfig);
        this.startTimeUs = startTimeUs;
        this.timer = timer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Request request = call.request();
        if (request != null) {
            HttpUrl httpUrl = request.url();
            if (httpUrl != null) {
                try {
                    metricBuilder.setUrl(new URL(httpUrl.toString()).toString());
                } catch (MalformedURLException ex) {
                    throw new RuntimeException(ex);
                }
            }

            if (request.method() != null) {
                metricBuilder.setHttpMethod(request.method());
            }
        }

        metricBuilder.setRequestStartTime(startTimeUs);
        metricBuilder.setRequestEndTime(timer.getDurationUs());

        NetworkRequestMetricBuilderUtil.logFailure(metricBuilder);
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The duration is read before the metric is sent, so the response time leaves out the
        // metric work; the delegate gets the response afterwards.
        long timeUntilResponseUs = timer.getDurationUs();
        FirebasePerfOkHttpClient.sendNetworkMetric(response, metricBuilder, startTimeUs, timeUntilResponseUs);
        delegate.onResponse(call, response);
    }
}
