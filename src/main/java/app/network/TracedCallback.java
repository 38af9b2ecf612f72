package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import config.PerfConfig;

import httpcall.Call;

import httpclient.Callback;
import httpclient.HttpUrl;
import httpclient.Request;
import httpclient.Response;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import metrics.NetworkMetricBuilder;

import timing.Timer;

/**
 * Wraps a Callback with its own NetworkMetricBuilder. The start time comes from the caller, not
 * from the timer.
 */
public final class TracedCallback implements Callback {
    public final Callback delegate;
    public final NetworkMetricBuilder metricBuilder;
    public final long startTimeUs;
    public final Timer timer;

    public TracedCallback(
        Callback delegate,
        PerfConfig perfConfig,
        Timer timer,
        long startTimeUs) {
        this.delegate = delegate;
        this.metricBuilder = new NetworkMetricBuilder(perfConfig);
        this.startTimeUs = startTimeUs;
        this.timer = timer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Request request = call.request;
        if (request != null) {
            HttpUrl httpUrl = request.url;
            if (httpUrl != null) {
                // A malformed URL is rethrown unchecked. In that case the metric is not logged and
                // delegate.onFailure is not reached.
                try {
                    metricBuilder.setUrl(new URL(httpUrl.url).toString());
                } catch (MalformedURLException ex) {
                    throw new RuntimeException(ex);
                }
            }

            if (request.method != null) {
                metricBuilder.setHttpMethod(request.method);
            }
        }

        // The metric is logged before the delegate is told of the failure.
        metricBuilder.setRequestStartTime(startTimeUs);
        metricBuilder.setRequestEndTime(timer.getDurationUs());

        ViewFragment.logFailure(metricBuilder);
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The time is taken before the delegate runs, so its handling time is excluded.
        long timeUntilResponseUs = timer.getDurationUs();
        FirebasePerfOkHttpClient.a(response, metricBuilder, startTimeUs, timeUntilResponseUs);
        delegate.onResponse(call, response);
    }
}
