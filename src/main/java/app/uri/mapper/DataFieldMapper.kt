package app.uri.mapper

import share.PdfShareCallback
import request.RequestOptions

/**
 * Passes the callback's data through unchanged, and is null when the callback holds none.
 */
internal class DataFieldMapper : Mapper<PdfShareCallback, Any> {

    override fun map(value: PdfShareCallback, options: RequestOptions): Any? {
        return value.data
    }
}
