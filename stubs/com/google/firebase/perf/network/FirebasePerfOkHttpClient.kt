// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance): its
// step that records an OkHttp response on a network metric and finishes it.
package com.google.firebase.perf.network

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun sendNetworkMetric(
        response: Response,
        builder: NetworkRequestMetricBuilder,
        startTimeUs: Long,
        timeToResponseCompletedUs: Long
    ) {
        val request = response.request
        builder.setUrl(request.url.toUrl().toString())
        builder.setHttpMethod(request.method)
        request.body?.contentLength()?.takeIf { it != -1L }?.let { builder.setRequestContentLength(it) }
        response.body?.let { body ->
            body.contentLength().takeIf { it != -1L }?.let { builder.setResponseContentLength(it) }
            body.contentType()?.let { builder.setContentType(it.toString()) }
        }
        builder.setStatusCode(response.code)
        builder.setRequestStartTime(startTimeUs)
        builder.setRequestEndTime(timeToResponseCompletedUs)
        builder.finish()
    }
}
