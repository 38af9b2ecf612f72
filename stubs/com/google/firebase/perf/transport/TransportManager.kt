// Stand-in for com.google.firebase.perf.transport.TransportManager (Firebase Performance), which sends
// the finished metrics. There is no Firebase backend here: a metric goes to the debug log only.
package com.google.firebase.perf.transport

import android.util.Log
import com.google.firebase.perf.v1.NetworkRequestMetric

class TransportManager {
    fun log(metric: NetworkRequestMetric) {
        Log.d("FirebasePerformance", metric.toString())
    }
}
