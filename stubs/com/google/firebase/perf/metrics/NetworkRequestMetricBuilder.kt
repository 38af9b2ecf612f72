// Stand-in for com.google.firebase.perf.metrics.NetworkRequestMetricBuilder (Firebase Performance):
// gathers one request's figures and hands the finished metric to the TransportManager.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.NetworkRequestMetric

class NetworkRequestMetricBuilder(private val transportManager: TransportManager) {
    private var url: String? = null
    private var httpMethod: String? = null
    private var statusCode: Int? = null
    private var contentType: String? = null
    private var requestContentLength: Long? = null
    private var responseContentLength: Long? = null
    private var requestStartTime: Long? = null
    private var timeToResponseInitiated: Long? = null
    private var requestEndTime: Long? = null

    fun setUrl(url: String?) = apply { this.url = url }
    fun setHttpMethod(method: String?) = apply { httpMethod = method }
    fun setStatusCode(code: Int) = apply { statusCode = code }
    fun setContentType(contentType: String?) = apply { this.contentType = contentType }
    fun setRequestContentLength(bytes: Long) = apply { requestContentLength = bytes }
    fun setResponseContentLength(bytes: Long) = apply { responseContentLength = bytes }
    fun setRequestStartTime(timeUs: Long) = apply { requestStartTime = timeUs }
    fun setTimeToResponseInitiatedMicros(timeUs: Long) = apply { timeToResponseInitiated = timeUs }
    fun setRequestEndTime(timeUs: Long) = apply { requestEndTime = timeUs }

    fun finish(): NetworkRequestMetric {
        // Fields never set stay null in this data class, whereas the real builder fills a protobuf
        // message, where unset fields are simply absent.
        val metric = NetworkRequestMetric(
            url, httpMethod, statusCode, contentType, requestContentLength, responseContentLength,
            requestStartTime, timeToResponseInitiated, requestEndTime
        )
        transportManager.log(metric)
        return metric
    }
}
