// Stand-in for com.google.firebase.perf.logging.AndroidLogger (Firebase Performance): its log lines.
package com.google.firebase.perf.logging

import android.util.Log

class AndroidLogger private constructor() {
    fun warn(msg: String) {
        Log.w("FirebasePerformance", msg)
    }

    companion object {
        private val logger = AndroidLogger()

        @JvmStatic
        fun getInstance() = logger
    }
}
