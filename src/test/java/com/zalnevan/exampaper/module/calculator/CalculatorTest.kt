package com.zalnevan.exampaper.module.calculator

import android.view.View
import calculator.CalculateEvaluator
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.calculator.widget.CalcExprShowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CalculatorTest {

    private val activity = Robolectric.buildActivity(ExamCalculatorActivity::class.java).setup().get()

    private fun press(vararg keys: Int) = keys.forEach { activity.findViewById<View>(it).performClick() }

    private fun result() = activity.findViewById<CalcExprShowView>(R.id.calculator_result_view).text

    private fun shown() = activity.findViewById<CalcExprShowView>(R.id.calculator_show_view).text

    @Test
    fun keysOnTheScreenGiveTheResult() {
        press(R.id.calc_key_2, R.id.calc_key_plus, R.id.calc_key_3, R.id.calc_key_mul, R.id.calc_key_4)
        assertEquals("=14", result())

        // DEL drops the last key, AC clears everything.
        press(R.id.calc_key_delete)
        assertEquals("2+3×", shown())
        press(R.id.calc_key_ac)
        assertEquals("", shown())
        assertEquals("", result())

        // The screen starts in degree mode.
        press(R.id.calc_key_sin, R.id.calc_key_3, R.id.calc_key_0, R.id.calc_key_close_bracket, R.id.calc_key_calculate)
        assertEquals("=0.5", result())
        press(R.id.calc_key_ac, R.id.calc_key_asin, R.id.calc_key_0, R.id.calc_key_dot, R.id.calc_key_5,
            R.id.calc_key_close_bracket)
        assertEquals(30.0, result()!!.removePrefix("=").toDouble(), 1e-9)
        press(R.id.calc_key_ac, R.id.calc_key_5, R.id.calc_key_factorial)
        assertEquals("=120", result())
        press(R.id.calc_key_ac, R.id.calc_key_delete)
        assertEquals(null, shown())
    }

    @Test
    fun evaluatorRejectsBadInput() {
        val evaluator = CalculateEvaluator()
        assertEquals(48.0, evaluator.evaluateWithMode("2*4!", false), 0.0)
        assertEquals(Math.PI / 6, evaluator.evaluateWithMode("dasin(0.5)", false), 1e-12)
        assertThrows(IllegalArgumentException::class.java) { evaluator.evaluateWithMode("2.5!", true) }
        assertThrows(IllegalArgumentException::class.java) { evaluator.evaluateWithMode("2+", true) }
        assertThrows(IllegalArgumentException::class.java) { evaluator.evaluateWithMode("(1", true) }
    }
}
