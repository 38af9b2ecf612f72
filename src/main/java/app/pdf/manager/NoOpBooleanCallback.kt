/*
 * Boolean callback that accepts a result and ignores it.
 */
package app.pdf.manager

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = Unit
}
