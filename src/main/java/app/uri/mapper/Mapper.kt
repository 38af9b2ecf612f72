/*
 * Functional interface that turns a T into a V using Coil request Options.
 */
package app.uri.mapper

import coil.request.Options

fun interface Mapper<in T : Any, out V : Any?> {
    fun map(value: T, options: Options): V?
}
