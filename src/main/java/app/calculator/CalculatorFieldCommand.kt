/*
 * Appends one calculator field's command to an expression string, inserting an explicit "*" where
 * the preceding field implies multiplication.
 */
package app.calculator

import com.zalnevan.exampaper.module.calculator.element.CalculatorField

/**
 * 科学计算器：功能指令
 */
class CalculatorFieldCommand(val field: CalculatorField) : CalculatorCommand() {

    /** 追加本指令，必要时在前一个指令与本指令之间补上省略的乘号 */
    fun appendTo(cmdBuilder: StringBuilder, other: CalculatorFieldCommand?) {
        // With no preceding field there is nothing to multiply, so the command is appended as is.
        if (other == null) {
            cmdBuilder.append(field.command())
            return
        }
        // A digit followed by a digit keeps building one number, so only a bracket, function,
        // root, logarithm or constant gets a "*" here. For example, a digit followed by a constant
        // yields "*" and then the constant's command.
        if (other.field.isDigit()) {
            if (field.isLeftBracket() || field.isFunction() || field.isRoot()
                || field.isLogarithm() || field.isConstant()) {
                cmdBuilder.append("*").append(field.command())
            } else {
                cmdBuilder.append(field.command())
            }
        } else if (other.field.isRightBracket() || other.field.isFactorial() || other.field.isPercent()
            || other.field.isPower() || other.field.isConstant()) {
            if (field.isDigit() || field.isLeftBracket() || field.isFunction()
                || field.isRoot() || field.isLogarithm() || field.isConstant()) {
                cmdBuilder.append("*").append(field.command())
            } else {
                cmdBuilder.append(field.command())
            }
        } else {
            cmdBuilder.append(field.command())
        }
    }
}
