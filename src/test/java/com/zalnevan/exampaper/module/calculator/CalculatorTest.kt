/*
 * Checks the calculator's expression model, then the screen itself. press turns each
 * CalculatorField key, in order, into one command on a fresh CalculatorEntities. value evaluates
 * that expression and parses the result string as a Double. The screen test feeds keys into
 * ExamCalculatorActivity and checks that switching to radians recomputes the shown result.
 */
package com.zalnevan.exampaper.module.calculator

import app.calculator.CalculatorFieldCommand
import calculator.CalculatorEntities
import com.zalnevan.exampaper.module.calculator.element.CalculatorField
import com.zalnevan.exampaper.module.calculator.element.CalculatorField.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** Keys pressed on the scientific panel, evaluated as the calculator screen does (degree mode). */
@RunWith(RobolectricTestRunner::class)
class CalculatorTest {

    private fun press(vararg keys: CalculatorField): CalculatorEntities =
        CalculatorEntities().apply { keys.forEach { addCommand(CalculatorFieldCommand(it)) } }

    private fun value(vararg keys: CalculatorField) = press(*keys).evaluate()!!.toDouble()

    @Test
    fun keysEvaluateWithPrecedenceDegreesAndPostfixFactorial() {
        // Multiplication binds first: 2 + 3 × 4 = 2 + 12 = 14.
        assertEquals("14", press(NUM_2, PLUS, NUM_3, MUL, NUM_4).evaluate())
        // In degrees, sin 30 = 0.5, and asin 0.5 gives 30 back.
        assertEquals(0.5, value(SIN, NUM_3, NUM_0, CLOSE_BRACKET), 1e-9)
        assertEquals(30.0, value(ASIN, NUM_0, DOT, NUM_5, CLOSE_BRACKET), 1e-9)
        assertEquals("120", press(NUM_5, FACTORIAL).evaluate())
        // Factorial binds tighter than ×: 2 × 3! = 2 × 6 = 12, not (2 × 3)! = 720.
        assertEquals("12", press(NUM_2, MUL, NUM_3, FACTORIAL).evaluate())
    }

    @Test
    fun brokenInputShowsTheErrorTextAndDeleteOnEmptyIsHarmless() {
        // 2.5! has no value here, so evaluate(true, ...) returns the error text it is given.
        assertEquals("出错", press(NUM_2, DOT, NUM_5, FACTORIAL).evaluate(true, "出错"))
        // Removing from an empty expression must not throw.
        press().removeLastCommand()
    }

    @Test
    fun switchingToRadiansReevaluatesTheShownResult() {
        val screen = Robolectric.buildActivity(ExamCalculatorActivity::class.java).setup()
        val calculator = screen.get()
        listOf(SIN, NUM_3, NUM_0, CLOSE_BRACKET).forEach { calculator.onFieldInput(it) }
        // false switches to radians, and the same keys must then read sin of 30 radians, about
        // -0.988.
        calculator.onDegreeModeChanged(false)
        // The result view's text is read by reflection from its text field; the shown value has a
        // leading "=" that is stripped below.
        val shown = ReflectionHelpers.getField<String>(calculator.getBinding().calculatorResultView, "text")
        assertEquals(Math.sin(30.0), shown.removePrefix("=").toDouble(), 1e-9)
        screen.pause().stop().destroy()
    }
}
