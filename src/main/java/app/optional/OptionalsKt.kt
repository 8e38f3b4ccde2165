/*
 * Extension helpers that turn a java.util.Optional into Kotlin values, defaults, nullable results
 * or collections of zero or one element, each checking isPresent before calling get.
 */
package app.optional

import app.util.function.ZeroArgSupplier
import java.util.Optional

inline fun <T> Optional<out T>.toSequence(): Sequence<T> {
    return if (isPresent) sequenceOf(get()) else emptySequence()
}

inline fun <T> Optional<out T>.getOrDefault(defaultValue: T): T {
    return if (isPresent) get() else defaultValue
}

inline fun <T> Optional<out T>.getOrElse(defaultValue: ZeroArgSupplier<out T>): T {
    // The supplier runs only when the Optional is empty, so a present value never triggers
    // building the default.
    return if (isPresent) get() else defaultValue.invoke()
}

inline fun <T> Optional<T>.orNull(): T? {
    return orElse(null)
}

inline fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) destination.add(get())
    return destination
}

inline fun <T> Optional<out T>.toList(): List<T> {
    return if (isPresent) listOf(get()) else emptyList()
}

inline fun <T> Optional<out T>.toSet(): Set<T> {
    return if (isPresent) setOf(get()) else emptySet()
}
