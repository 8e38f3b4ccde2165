package app.calculator

/**
 * 科学计算器：指令基类
 */
open class CalculatorCommand
