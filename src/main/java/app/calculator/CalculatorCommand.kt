package app.calculator

/**
 * 科学计算器：一条输入指令
 */
open class CalculatorCommand
