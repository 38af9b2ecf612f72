/*
 * Parses the string with Uri.parse and returns that Uri without further checks.
 */
package app.uri.mapper

import android.net.Uri
import coil.request.Options

internal class StringUriMapper : Mapper<String, Uri> {

    override fun map(value: String, options: Options): Uri? {
        val uri = Uri.parse(value)
        return uri
    }
}
