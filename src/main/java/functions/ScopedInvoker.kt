/*
 * Declares a callable taking a coroutine scope and two untyped arguments.
 */
package functions

import kotlinx.coroutines.CoroutineScope as InvocationScope

interface ScopedInvoker<in P1, in P2, in P3, out R> : Function<R> {
    operator fun invoke(first: InvocationScope, second: Any?, third: Any?): Any?
}
