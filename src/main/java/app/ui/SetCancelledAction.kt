/*
 * Sets a shared BooleanRef cancel flag to true, like the one ExtractTextTask polls.
 */
package app.ui

import kotlin.jvm.internal.Ref

class SetCancelledAction(private val cancelFlag: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        cancelFlag.element = true
    }
}
