/*
 * Runs work on a shared thread pool with main-thread callbacks around it. execute moves itself to
 * the main looper if needed and calls onPreExecute there. It then submits doInBackground to the
 * pool and posts the result to onPostExecute on the main thread.
 */
package app.pdfutils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs doInBackground on a worker thread between onPreExecute and onPostExecute, which both run on
 * the main thread. cancel only sets isCancelled; the subclass checks it and onPostExecute still
 * runs.
 */
abstract class BackgroundTask<Params, Progress, Result> {
    // The setter's JVM name differs from setCancelled, which subclasses with their own
    // "cancelled" flag declare.
    @Volatile
    @set:JvmName("setTaskCancelled")
    var isCancelled = false

    /**
     * Runs on a pool thread. If it throws, nothing is posted and onPostExecute does not run.
     */
    abstract fun doInBackground(vararg params: Params?): Result?

    open fun onPreExecute() {}

    open fun onPostExecute(result: Result?) {}

    fun cancel() {
        isCancelled = true
    }

    // onPreExecute runs on the main thread, so a call from another thread is moved there first.
    fun execute(vararg params: Params?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { execute(*params) }
            return
        }
        onPreExecute()
        executor.execute {
            val result = doInBackground(*params)
            Handler(Looper.getMainLooper()).post { onPostExecute(result) }
        }
    }

    companion object {
        /**
         * One cached pool serves every task, so tasks run concurrently rather than in turn.
         */
        private val executor = Executors.newCachedThreadPool()
    }
}
