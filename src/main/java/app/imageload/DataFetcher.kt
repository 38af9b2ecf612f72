package app.imageload

import l2.l_2
import r2.k_2

/**
 * Loading goes through the suspending load, so callers need a coroutine.
 */
interface DataFetcher {

    interface Factory {
        /**
         * A null result from create must be handled by the caller.
         */
        fun create(source: l_2, options: k_2): DataSource?
    }

    suspend fun load(): BaseComponent?
}
