/*
 * Declares a callable that takes two typed arguments and returns R.
 */
package functions

interface BinaryFunction<P1, P2, out R> : Function<R> {
    operator fun invoke(first: P1, second: P2): R
}
