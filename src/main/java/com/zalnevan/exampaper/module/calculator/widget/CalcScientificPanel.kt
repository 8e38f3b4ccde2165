/*
 * Hosts the calculator's key panel and turns each key press into one callback on a single
 * PanelClickListener. Every key handler vibrates first and then forwards a CalculatorField or a
 * command, so keys still vibrate when no listener is set. The degree key is the exception: it does
 * not vibrate, it flips degreeMode, relabels itself and reports the new mode. The panel keeps no
 * expression state; building and evaluating the expression is left to the listener.
 */
package com.zalnevan.exampaper.module.calculator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import listener.DebouncedClickListener
import com.zalnevan.exampaper.module.calculator.element.CalculatorField
import app.exam.binding.CalcScientificPanelBinding
import app.vibrate.VibrateHelper

/**
 *
 *
 * 计算器附带功能面板
 *
 *
 */
class CalcScientificPanel @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated in a property initializer, which Kotlin runs before the init block, so every
     * binding key view already exists when init attaches the listeners.
     */
    private val binding: CalcScientificPanelBinding =
            CalcScientificPanelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts true and changes only through the degree key. The listener is not told the starting
     * value, so it has to read curDegreeMode after being attached.
     */
    private var degreeMode: Boolean = true

    // 关联的按键面板监听
    private var panelClickListener: PanelClickListener? = null

    /**
     * One helper per panel, shared by every key handler except the degree key.
     */
    private val feedback: VibrateHelper = VibrateHelper(context)


    /**
     * 计算当前是否为角度模式
     */
    val curDegreeMode: Boolean
        get() = degreeMode

    /**
     * Each key view gets exactly one handler. Only the degree key goes through
     * DebouncedClickListener; the others use plain lambdas that call the public handlers below.
     */
    init {

        //设置面板各个控件的点击监听
        binding.calcKeyDegOrRad.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                degreeMode = !degreeMode
                // While degreeMode is true the key reads "Rad", and "Deg" otherwise. Until the
                // first tap the label comes from the layout, because init does not set it.
                binding.calcKeyDegOrRad.text = if (degreeMode == true) "Rad" else "Deg"
                if (panelClickListener != null) {
                    // The listener gets the value after the flip, so two taps report false and
                    // then true again.
                    panelClickListener!!.onDegreeModeChanged(degreeMode)
                }
            }
        })
        binding.calcKeyDelete.setOnClickListener { v -> onDeleteClick(v) }
        binding.calcKeyAc.setOnClickListener { v -> onAllClearClick(v) }
        // The calculate key calls onClearClick, which sends the listener onClear, not a field.
        binding.calcKeyCalculate.setOnClickListener { v -> onClearClick(v) }
        binding.calcKey0.setOnClickListener { v -> onNum0Click(v) }
        binding.calcKey1.setOnClickListener { v -> onNum1Click(v) }
        binding.calcKey2.setOnClickListener { v -> onNum2Click(v) }
        binding.calcKey3.setOnClickListener { v -> onNum3Click(v) }
        binding.calcKey4.setOnClickListener { v -> onNum4Click(v) }
        binding.calcKey5.setOnClickListener { v -> onNum5Click(v) }
        binding.calcKey6.setOnClickListener { v -> onNum6Click(v) }
        binding.calcKey7.setOnClickListener { v -> onNum7Click(v) }
        binding.calcKey8.setOnClickListener { v -> onNum8Click(v) }
        binding.calcKey9.setOnClickListener { v -> onNum9Click(v) }
        binding.calcKeyMod.setOnClickListener { v -> onModClick(v) }
        binding.calcKeyDot.setOnClickListener { v -> onDotClick(v) }
        binding.calcKeyOpenBracket.setOnClickListener { v -> onOpenBracketClick(v) }
        binding.calcKeyCloseBracket.setOnClickListener { v -> onCloseBracketClick(v) }
        binding.calcKeyPlus.setOnClickListener { v -> onPlusClick(v) }
        binding.calcKeyMinus.setOnClickListener { v -> onMinusClick(v) }
        binding.calcKeyMul.setOnClickListener { v -> onMulClick(v) }
        binding.calcKeyDiv.setOnClickListener { v -> onDivClick(v) }
        binding.calcKeySin.setOnClickListener { v -> onSinClick(v) }
        binding.calcKeyCos.setOnClickListener { v -> onCosClick(v) }
        binding.calcKeyTan.setOnClickListener { v -> onTanClick(v) }
        binding.calcKeyAsin.setOnClickListener { v -> onAsinClick(v) }
        binding.calcKeyAcos.setOnClickListener { v -> onAcosClick(v) }
        binding.calcKeyAtan.setOnClickListener { v -> onAtanClick(v) }
        binding.calcKeyPower2.setOnClickListener { v -> onSquareClick(v) }
        binding.calcKeyPower3.setOnClickListener { v -> onCubeClick(v) }
        binding.calcKeyPowery.setOnClickListener { v -> onPowerClick(v) }
        binding.calcKeyTenpowerx.setOnClickListener { v -> onTenPowerClick(v) }
        binding.calcKeyEpowerx.setOnClickListener { v -> onEPowerClick(v) }
        // Three root keys map to three fields: calcKeySqrt sends SQRT2, calcKeyCbrt sends SQRT3
        // and calcKeyDaoshu sends SQRT1.
        binding.calcKeySqrt.setOnClickListener { v -> onSqrt2Click(v) }
        binding.calcKeyCbrt.setOnClickListener { v -> onSqrt3Click(v) }
        binding.calcKeyDaoshu.setOnClickListener { v -> onSqrtClick(v) }
        binding.calcKeyFactorial.setOnClickListener { v -> onFactorialClick(v) }
        binding.calcKeyLg.setOnClickListener { v -> onLgClick(v) }
        binding.calcKeyLn.setOnClickListener { v -> onLnClick(v) }
        binding.calcKeyE.setOnClickListener { v -> onEClick(v) }
        binding.calcKeyPi.setOnClickListener { v -> onPiClick(v) }
    }

    /** 内部方法开始======================================  */
    fun onNum0Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_0)
        }
    }

    fun onNum1Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_1)
        }
    }

    fun onNum2Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_2)
        }
    }

    fun onNum3Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_3)
        }
    }

    fun onNum4Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_4)
        }
    }

    fun onNum5Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_5)
        }
    }

    fun onNum6Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_6)
        }
    }

    /**
     * Delete is sent as its own callback, not as a CalculatorField, so the listener decides how
     * much of the expression to remove.
     */
    fun onDeleteClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onDelete()
        }
    }

    /**
     * All-clear is a separate callback from onClear, so the listener can treat the two
     * differently.
     */
    fun onAllClearClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onAllClear()
        }
    }

    fun onNum7Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_7)
        }
    }

    fun onNum8Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_8)
        }
    }

    fun onNum9Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.NUM_9)
        }
    }

    /**
     * Operator keys send fields exactly like digits; the panel does not check whether the operator
     * is allowed at the current position.
     */
    fun onModClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.MOD)
        }
    }

    fun onDotClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.DOT)
        }
    }

    /**
     * Brackets go out one field per press with no balancing here, so an expression can hold
     * unmatched brackets until the listener deals with them.
     */
    fun onOpenBracketClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.OPEN_BRACKET)
        }
    }

    fun onCloseBracketClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.CLOSE_BRACKET)
        }
    }

    fun onPlusClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.PLUS)
        }
    }

    fun onMinusClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.MINUS)
        }
    }

    fun onMulClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.MUL)
        }
    }

    /**
     * This handler is reached from calcKeyCalculate, so pressing that key calls the listener's
     * onClear.
     */
    fun onClearClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onClear()
        }
    }

    fun onDivClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.DIV)
        }
    }

    /**
     * Trig fields are sent without the angle mode; the listener combines them with the last
     * onDegreeModeChanged value or with curDegreeMode.
     */
    fun onSinClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.SIN)
        }
    }

    fun onCosClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.COS)
        }
    }

    fun onTanClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.TAN)
        }
    }

    fun onAsinClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.ASIN)
        }
    }

    fun onAcosClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.ACOS)
        }
    }

    fun onAtanClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.ATAN)
        }
    }

    /**
     * The power keys map as follows: calcKeyPower2 sends XPOWER2, calcKeyPower3 sends XPOWER3 and
     * calcKeyPowery sends XPOWERY.
     */
    fun onSquareClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.XPOWER2)
        }
    }

    fun onCubeClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.XPOWER3)
        }
    }

    fun onPowerClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.XPOWERY)
        }
    }

    /**
     * calcKeyTenpowerx sends TENPOWERX and calcKeyEpowerx sends EPOWERX.
     */
    fun onTenPowerClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.TENPOWERX)
        }
    }

    fun onEPowerClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.EPOWERX)
        }
    }

    fun onSqrt2Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.SQRT2)
        }
    }

    fun onSqrt3Click(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.SQRT3)
        }
    }

    /**
     * Wired to calcKeyDaoshu, not calcKeySqrt, and sends SQRT1.
     */
    fun onSqrtClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.SQRT1)
        }
    }

    /**
     * Factorial goes out as a single field, and the panel adds no operand.
     */
    fun onFactorialClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.FACTORIAL)
        }
    }

    /**
     * calcKeyLg sends LG and calcKeyLn sends LN. Each log key maps to its own field.
     */
    fun onLgClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.LG)
        }
    }

    fun onLnClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.LN)
        }
    }

    /**
     * The constant keys (E here, PI below) send their own fields.
     */
    fun onEClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.E)
        }
    }

    fun onPiClick(view: View) {
        feedback.vibrate()
        if (panelClickListener != null) {
            panelClickListener!!.onFieldInput(CalculatorField.PI)
        }
    }
    /** 内部方法结束======================================  */
    /**
     * 面板点击事件监听
     */
    interface PanelClickListener {
        /**
         * 清除键被点击
         */
        fun onClear()

        /**
         * 删除键被点击
         */
        fun onDelete()

        /**
         * 全部清除键被点击
         */
        fun onAllClear()

        /**
         * 角度模式变化
         */
        fun onDegreeModeChanged(degreeMode: Boolean)

        /**
         * 表达式中的某个字段被点击（如数字键，函数按键，运算符按键等）
         */
        fun onFieldInput(field: CalculatorField)
    }

    /**
     * 设置计算器面板的按键点击监听器
     */
    fun setPanelClickListener(listener: PanelClickListener?) {
        // Replacing the listener takes effect from the next press, and passing null makes later
        // key presses only vibrate. The current degreeMode is not sent to a newly set listener.
        panelClickListener = listener
    }
}
