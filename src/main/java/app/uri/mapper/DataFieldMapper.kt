package app.uri.mapper

import share.PdfShareCallback
import coil.request.Options

/**
 * Passes the callback's data through unchanged, and is null when the callback holds none.
 */
internal class DataFieldMapper : Mapper<PdfShareCallback, Any> {

    override fun map(value: PdfShareCallback, options: Options): Any? {
        return value.data
    }
}
