/*
 * Another singleton no-op () -> Unit whose invoke body is empty.
 */
package app.ui

object EmptyUnitCallback : () -> Unit { override fun invoke() {

} }
