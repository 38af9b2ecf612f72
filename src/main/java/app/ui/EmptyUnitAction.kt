/*
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui

object EmptyUnitAction : () -> Unit { override fun invoke() {

}

}
