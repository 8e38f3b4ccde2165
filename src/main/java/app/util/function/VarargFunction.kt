/*
 * A function type whose arguments arrive as one vararg array.
 */
package app.util.function

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
interface VarargFunction<R> : Function<R>, FunctionBase<R> {
    override val arity: Int

    operator fun invoke(vararg args: Any?): R
}
