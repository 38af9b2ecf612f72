/*
 * Mapper that unwraps a DataWrapper by returning its data field unchanged.
 */
package app.uri.mapper

import share.DataWrapper
import coil.request.Options

internal class DataFieldMapper : Mapper<DataWrapper, Any> {

    override fun map(value: DataWrapper, options: Options): Any? {
        return value.data
    }
}
