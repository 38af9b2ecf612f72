// Stand-in for com.google.firebase.perf.v1.NetworkRequestMetric (Firebase Performance): one finished
// network request's figures.
package com.google.firebase.perf.v1

data class NetworkRequestMetric(
    val url: String?,
    val httpMethod: String?,
    val statusCode: Int?,
    val contentType: String?,
    val requestContentLength: Long?,
    val responseContentLength: Long?,
    val requestStartTimeUs: Long?,
    val timeToResponseInitiatedUs: Long?,
    val timeToResponseCompletedUs: Long?
)
