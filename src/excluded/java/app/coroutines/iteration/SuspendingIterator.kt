/*
 * Covariant iterator contract: suspending awaitNext returns a Boolean; next returns an element.
 */
package app.coroutines.iteration

interface SuspendingIterator<out E> {

    suspend fun awaitNext(): Boolean

    operator fun next(): E
}
