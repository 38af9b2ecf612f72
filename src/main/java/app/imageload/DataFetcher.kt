/*
 * Contract for loading a decoded image: a Factory turns a Coil SourceResult and Options into a
 * fetcher or returns null, and load suspends and may return null.
 */
package app.imageload

import coil.decode.DecodeResult
import coil.fetch.SourceResult
import coil.request.Options

interface DataFetcher {

    interface Factory {
        fun create(source: SourceResult, options: Options): DataFetcher?
    }

    suspend fun load(): DecodeResult?
}
