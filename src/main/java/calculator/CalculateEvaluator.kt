/*
 * Extends javaluator's DoubleEvaluator with degree-aware trigonometry (dsin, dcos, dtan, dasin,
 * dacos, datan), sqrt, cbrt and a postfix factorial operator. The companion builds one Parameters
 * set from the library defaults plus these entries. The parser calls the two evaluate overrides
 * for each function or operator node; they handle the added entries and pass everything else to
 * the superclass. evaluateWithMode stores the angle mode in degreeMode before parsing, because the
 * overrides read that field during evaluation. The mode stays set for later calls on the same
 * instance.
 */
package calculator

import com.fathzer.soft.javaluator.DoubleEvaluator
import com.fathzer.soft.javaluator.Function
import com.fathzer.soft.javaluator.Operator
import com.fathzer.soft.javaluator.Parameters
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

@Suppress("PrivatePropertyName", "FunctionName")
class CalculateEvaluator : DoubleEvaluator(FUNCTIONS) {

    /**
     * The trig branches read this during evaluation; false means arguments and results are in
     * radians.
     */
    private var degreeMode: Boolean = false

    companion object {
        private val SIN: Function = Function("dsin", 1) // sin，角度模式下使用角度而非弧度
        private val COS: Function = Function("dcos", 1) // cos，角度模式下使用角度而非弧度
        private val TAN: Function = Function("dtan", 1) // tan，角度模式下使用角度而非弧度
        private val ASIN: Function = Function("dasin", 1) // asin，角度模式下使用角度而非弧度
        private val ACOS: Function = Function("dacos", 1) // acos，角度模式下使用角度而非弧度
        private val ATAN: Function = Function("datan", 1) // atan，角度模式下使用角度而非弧度
        private val SQRT: Function = Function("sqrt", 1) // sqrt(n)
        private val CBRT: Function = Function("cbrt", 1) // cbrt(n)
        /**
         * Postfix unary operator (5! is 120), binding tighter than the others. It has to be added
         * to FUNCTIONS before the parser accepts '!'.
         */
        private val FACTORIAL: Operator = Operator("!", 1, Operator.Associativity.LEFT, 5) // 阶乘

        /**
         * This set is shared by every instance. The library's default functions and operators stay
         * available alongside the added entries.
         */
        private val FUNCTIONS: Parameters = DoubleEvaluator.getDefaultParameters().apply {
            add(SIN)
            add(COS)
            add(TAN)
            add(ASIN)
            add(ACOS)
            add(ATAN)
            add(SQRT)
            add(CBRT)
            add(FACTORIAL)
        }

    }

    /**
     * The mode is set before evaluation starts. With useDegreeMode true, dsin(30) gives 0.5 and
     * datan(1) gives about 45.
     */
    fun evaluateWithMode(expression: String?, useDegreeMode: Boolean): Double {
        degreeMode = useDegreeMode
        return evaluate(expression).toDouble()
    }

    /**
     * A null or non-integral argument returns null, which the operator override turns into
     * IllegalArgumentException. Integers at or below 1, negatives included, give 1.0. Otherwise
     * the result is the product of 1 through n, so 5 gives 120.0.
     */
    private fun factorial(num: Double?): Double? {
        if (num == null || num % 1 != 0.0) {
            return null
        }

        val rNum = num.toInt()
        if (rNum <= 1) {
            return 1.0
        }

        var result = 1.0;
        for (i in 1..rNum) {
            result *= i;
        }
        return result
    }

    /**
     * Each added function takes one argument, read with a single args.next(). A null iterator
     * leaves the result at 0.0.
     */
    override fun evaluate(function: Function?, args: Iterator<Double>?, evaluationContext: Any?): Double {
        if (function == SIN) {
            var result = 0.0
            if (args != null) {
                val radians = args.next()
                // In degree mode, the remainder of the angle by 360 (its sign follows the input)
                // is matched against angles whose sine is exactly ±0.5, and those values are
                // returned directly. For example, 390 leaves 30 and returns 0.5, and -150 returns
                // -0.5. Any other angle, such as 45, goes through toRadians and sin.
                result = if (degreeMode) {
                    val mod = radians % 360.0
                    when (mod) {
                        30.0, 150.0, -210.0, -330.0 -> 0.5
                        -30.0, -150.0, 210.0, 330.0 -> -0.5
                        else -> {
                            sin(Math.toRadians(radians))
                        }
                    }
                } else {
                    sin(radians)
                }
            }
            return result
        } else if (function == COS) {
            var result = 0.0
            if (args != null) {
                val radians = args.next()
                // This uses the same remainder lookup as dsin, for angles whose cosine is exactly
                // ±0.5. For example, 420 leaves 60 and returns 0.5, while 90 has no entry and is
                // computed from radians.
                result = if (degreeMode) {
                    val mod = radians % 360.0
                    when (mod) {
                        -60.0, -300.0, 60.0, 300.0 -> 0.5
                        -120.0, -240.0, 120.0, 240.0 -> -0.5
                        else -> {
                            cos(Math.toRadians(radians))
                        }
                    }
                } else {
                    cos(radians)
                }
            }
            return result
        } else if (function == TAN) {
            var result = 0.0
            if (args != null) {
                val radians = args.next()
                // The lookup returns exactly 1, -1 or 0 for the listed angles. For example, 405
                // leaves 45 and returns 1.0, and 540 leaves 180 and returns 0.0. An angle such as
                // 90 has no entry and goes to tan.
                result = if (degreeMode) {
                    val mod = radians % 360.0
                    when (mod) {
                        -315.0, -135.0, 45.0, 225.0 -> 1.0
                        315.0, 135.0, -45.0, -225.0 -> -1.0
                        0.0, 180.0, -180.0 -> 0.0
                        else -> {
                            tan(Math.toRadians(radians))
                        }
                    }
                } else {
                    tan(radians)
                }
            }
            return result
        } else if (function == ASIN) {
            var result = 0.0
            if (args != null) {
                val radians = args.next()
                // Inverse functions convert the result, not the argument. dasin(0.5) yields about
                // 30 in degree mode and about 0.5236 otherwise. Arguments outside [-1, 1] give NaN
                // from asin and acos.
                result = if (degreeMode) Math.toDegrees(asin(radians)) else asin(radians)
            }
            return result
        } else if (function == ACOS) {
            var result = 0.0
            if (args != null) {
                val radians = args.next()
                result = if (degreeMode) Math.toDegrees(acos(radians)) else acos(radians)
            }
            return result
        } else if (function == ATAN) {
            var result = 0.0
            if (args != null) {
                val radians = args.next()
                result = if (degreeMode) Math.toDegrees(atan(radians)) else atan(radians)
            }
            return result
        } else if (function == SQRT) {
            var result = 0.0
            if (args != null) {
                val value = args.next()
                // A negative input gives NaN here, whereas cbrt accepts negatives; for example,
                // cbrt(-8) is -2.
                result = sqrt(value)
            }
            return result
        } else if (function == CBRT) {
            var result = 0.0
            if (args != null) {
                val value = args.next()
                result = cbrt(value)
            }
            return result
        } else {
            return super.evaluate(function, args, evaluationContext)
        }
    }

    override fun evaluate(operator: Operator?, operands: Iterator<Double>?, evaluationContext: Any?): Double {
        // The single operand goes through factorial, and a null result becomes
        // IllegalArgumentException. So 2.5! and a missing operand both fail.
        return if (operator == FACTORIAL) {
            val source = if (operands != null) operands.next() else null
            val factorial = factorial(source)
            if (factorial != null) {
                factorial
            } else {
                throw IllegalArgumentException("Factorial argument is illegal")
            }
        } else {
            // All other operators are evaluated by the superclass, and its result is forced
            // non-null.
            super.evaluate(operator, operands, evaluationContext)!!.toDouble()
        }
    }
}
