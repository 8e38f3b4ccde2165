/*
 * Keeps the list of calculator input commands and turns it into a display string and an evaluable
 * expression. buildExpression has each command append itself to a reused builder, passing the
 * previous command so the text can depend on what came before. evaluate runs that text through
 * CalculateEvaluator and formats the number, mapping a few listed results to ∞, -∞ or 0. Callers
 * add commands, remove the last one or clear them all, and set the angle mode with setDegreeMode.
 */
package calculator

import app.calculator.CalculatorFieldCommand
import logging.AppLog

class CalculatorEntities {
    /**
     * This list is public and mutable, so callers can change it directly as well as through
     * addCommand, removeLastCommand and clear.
     */
    val commands = mutableListOf<CalculatorFieldCommand>()

    private val evaluator = CalculateEvaluator()
    private val expressionBuilder = StringBuilder()
    private val displayBuilder = StringBuilder()
    /**
     * Degree mode is on until setDegreeMode changes it, and evaluate passes this field to the
     * evaluator.
     */
    private var degreeMode: Boolean = true

    fun addCommand(command: CalculatorFieldCommand) {
        commands.add(command)
    }

    /**
     * Returns null when there are no commands, errorDisplay (null by default) when evaluation
     * throws, and otherwise the formatted result.
     */
    fun evaluate(degreeMode: Boolean = false, errorDisplay: String? = null): String? {
        val expression = buildExpression()
        if (expression.isNullOrEmpty()) {
            return null
        }

        return try {
            val value = evaluator.evaluateWithMode(expression, this.degreeMode)
            // tan(π/2)、tan(3π/2) 的浮点结果视为无穷
            if (value % 1 == 0.0) {
                val result = value.toLong().toString()
                when (result) {
                    "-16331239353195370", "-5443746451065123" -> "-∞"
                    "16331239353195370", "5443746451065123" -> "∞"
                    else -> result
                }
            } else {
                // Fractional values use Double.toString, which can switch to exponent notation.
                // The listed literals become ∞, -∞ or 0, and every other string is returned
                // unchanged.
                val result = value.toString()
                when (result) {
                    "16331239353195370", "1.633123935319537E16" -> "∞"
                    "-16331239353195370", "-1.633123935319537E16" -> "-∞"
                    "6.123233995736766E-17" -> "0"
                    else -> result
                }
            }
        } catch (t: Throwable) {
            // A failure is logged and turned into errorDisplay, so callers never see the
            // exception.
            AppLog.e("Calc", "error: ${t.localizedMessage}")
            errorDisplay
        }
    }

    fun clear() {
        commands.clear()
    }

    /**
     * Nothing to remove leaves the empty expression as it is.
     */
    fun removeLastCommand() {
        commands.removeLastOrNull()
    }

    private fun buildExpression(): String? {
        if (commands.isEmpty()) {
            return null
        }

        // The builder is shared across calls, so it is cleared first. The first command receives
        // null as its predecessor.
        expressionBuilder.clear()
        var lastCommand: CalculatorFieldCommand? = null
        for (command in commands) {
            command.appendTo(expressionBuilder, lastCommand)
            lastCommand = command
        }

        return expressionBuilder.toString()
    }

    /**
     * The display text is a plain concatenation of each command's field text, without the
     * predecessor-aware appending used for the expression.
     */
    fun buildDisplay(): String? {
        if (commands.isEmpty()) {
            return null
        }
        displayBuilder.clear()
        for (command in commands) {
            displayBuilder.append(command.field.text())
        }
        return displayBuilder.toString()
    }

    fun setDegreeMode(degreeMode: Boolean) {
        this.degreeMode = degreeMode
    }
}
