/*
 * Turns keypad input from the scientific panel into a running expression and a live result,
 * keeping a single expression engine in step with two text views. Each panel callback first
 * changes the engine's state (adds or removes an input, clears, or switches angle mode) and then
 * reads it back through buildDisplay and evaluate to redraw the views. The two views trade colours
 * to show which line matters: normally the expression is black and the result grey, and onClear
 * reverses this. initViews must run before any input so that the engine uses the angle mode the
 * panel starts in.
 */
package com.zalnevan.exampaper.module.calculator

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.exam.binding.CalculatorBinding
import app.calculator.CalculatorFieldCommand
import calculator.CalculatorEntities
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.calculator.element.CalculatorField
import com.zalnevan.exampaper.module.calculator.widget.CalcScientificPanel
import com.dordenia.common.app.KiiBaseActivity

class ExamCalculatorActivity : KiiBaseActivity<CalculatorBinding>(),
    CalcScientificPanel.PanelClickListener {

    /** 表达式 */
    private val engine = CalculatorEntities()

    /** 显示字体颜色（黑色） */
    private val mShowColor = Color.BLACK

    /** 结果字体颜色（灰色） */
    private val mResultColor = Color.parseColor("#CCCCCC")





    /*================================= UI =================================*/

    override fun shouldHandleBack(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun onFieldInput(value: CalculatorField) {
        // Wraps the panel key as a command and appends it, so the expression shown is rebuilt from
        // the whole command list, not from the key text alone.
        val command = CalculatorFieldCommand(value)
        engine.addCommand(command)
        getBinding().calculatorShowView.setText(engine.buildDisplay())

        val result = engine.evaluate()
        // When evaluate returns null or empty, the result view is left unchanged, so the last
        // valid result stays on screen.
        if (!result.isNullOrEmpty()) {
            getBinding().calculatorResultView.setText("=$result")
        }
        getBinding().calculatorShowView.setTextColor(mShowColor)
        getBinding().calculatorResultView.setTextColor(mResultColor)
    }

    @SuppressLint("SetTextI18n")
    override fun onClear() {
        // Evaluates with extra arguments and leaves the expression text as it is, then swaps
        // colours so the result shows black and the expression grey.
        val result = engine.evaluate(true, "出错")
        if (!result.isNullOrEmpty()) {
            getBinding().calculatorResultView.setText("=${result}")
        }
        getBinding().calculatorShowView.setTextColor(mResultColor)
        getBinding().calculatorResultView.setTextColor(mShowColor)
    }

    override fun onAllClear() {
        // Resets the engine and both views together, and restores the normal colours that onClear
        // swapped.
        engine.clear()
        getBinding().calculatorShowView.setText("")
        getBinding().calculatorResultView.setText("")
        getBinding().calculatorShowView.setTextColor(mShowColor)
        getBinding().calculatorResultView.setTextColor(mResultColor)
    }

    @SuppressLint("SetTextI18n")
    override fun onDelete() {
        // Removes the last command and rebuilds the display from what is left, then re-evaluates
        // just as onFieldInput does.
        engine.removeLastCommand()
        getBinding().calculatorShowView.setText(engine.buildDisplay())

        val result = engine.evaluate()
        if (!result.isNullOrEmpty()) {
            getBinding().calculatorResultView.setText("=$result")
        }
        getBinding().calculatorShowView.setTextColor(mShowColor)
        getBinding().calculatorResultView.setTextColor(mResultColor)
    }

    @SuppressLint("SetTextI18n")
    override fun onDegreeModeChanged(isDegreeMode: Boolean) {
        engine.setDegreeMode(isDegreeMode)
        // Re-evaluates without changing the expression, so a result that uses angles is recomputed
        // in the new unit.
        val result = engine.evaluate()
        if (!result.isNullOrEmpty()) {
            getBinding().calculatorResultView.setText("=$result")
        }

        // The rad marker shows only when degree mode is off.
        getBinding().calculatorShowRad.visibility = if (isDegreeMode) View.GONE else View.VISIBLE
    }


    /*================================= other =================================*/
    override fun inflateBinding(inflater: LayoutInflater): CalculatorBinding {
        return CalculatorBinding.inflate(inflater)
    }

    override fun initViews() {

        // 标题栏返回
        getBinding().calculatorTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                exitCalculator()
            }
        })

        getBinding().calculatorPanelView.setPanelClickListener(this)

        // Reads the panel's initial mode so that the engine and the rad marker agree with what the
        // panel shows before any key is pressed.
        val isDegreeMode = getBinding().calculatorPanelView.curDegreeMode
        getBinding().calculatorShowRad.visibility = if (isDegreeMode) View.GONE else View.VISIBLE
        engine.setDegreeMode(isDegreeMode)
    }

    override fun getPanelRoot(): View? {
        return getBinding().calculatorStatusBar
    }

    private fun exitCalculator() {
        finish()
    }
}
