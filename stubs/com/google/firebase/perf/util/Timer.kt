// Stand-in for com.google.firebase.perf.util.Timer (Firebase Performance): a start time in
// microseconds since the epoch and the microseconds elapsed since it.
package com.google.firebase.perf.util

class Timer {
    @JvmField
    var time = 0L
    private var startNanos = 0L

    init {
        reset()
    }

    fun reset() {
        time = System.currentTimeMillis() * 1000
        startNanos = System.nanoTime()
    }

    fun getDurationUs() = (System.nanoTime() - startNanos) / 1000
}
