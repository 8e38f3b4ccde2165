/*
 * Each calculator key carries the command text appended for the evaluator and the text shown on
 * screen; the display text defaults to the command. The is* predicates classify keys for the input
 * logic. isDigit and isFunction test ranges of constants, so both depend on the declaration order.
 */
package com.zalnevan.exampaper.module.calculator.element

/**
 * 科学计算器按键：command 是交给求值器的文本，text 是显示的文本
 */
enum class CalculatorField(private val command: String, private val text: String = command) {
    NUM_0("0"), NUM_1("1"), NUM_2("2"), NUM_3("3"), NUM_4("4"),
    NUM_5("5"), NUM_6("6"), NUM_7("7"), NUM_8("8"), NUM_9("9"),
    DOT("."),
    MOD("%"),
    OPEN_BRACKET("("),
    CLOSE_BRACKET(")"),
    PLUS("+"),
    MINUS("-"),
    MUL("*", "×"),
    DIV("/", "÷"),
    SIN("dsin(", "sin("),
    COS("dcos(", "cos("),
    TAN("dtan(", "tan("),
    ASIN("dasin(", "sin⁻¹("),
    ACOS("dacos(", "cos⁻¹("),
    ATAN("datan(", "tan⁻¹("),
    XPOWER2("^2", "²"),
    XPOWER3("^3", "³"),
    XPOWERY("^"),
    TENPOWERX("10^"),
    EPOWERX("e^"),
    SQRT2("sqrt(", "√("),
    SQRT3("cbrt(", "∛("),
    // 倒数
    SQRT1("1/"),
    FACTORIAL("!"),
    LG("log(", "lg("),
    LN("ln("),
    E("e"),
    PI("pi", "π");

    fun command(): String = command

    fun text(): String = text

    /**
     * The range follows ordinal order, so NUM_0 to NUM_9 must stay consecutive; DOT also counts as
     * a digit.
     */
    fun isDigit(): Boolean = this in NUM_0..NUM_9 || this == DOT

    fun isLeftBracket(): Boolean = this == OPEN_BRACKET

    fun isRightBracket(): Boolean = this == CLOSE_BRACKET

    // Keys that open a function of what follows, so a number before them multiplies.
    fun isFunction(): Boolean = this in SIN..ATAN || this == TENPOWERX || this == EPOWERX || this == SQRT1

    /**
     * SQRT2 and SQRT3 are not in isFunction, so this check is the only one that singles them out.
     */
    fun isRoot(): Boolean = this == SQRT2 || this == SQRT3

    fun isLogarithm(): Boolean = this == LG || this == LN

    fun isConstant(): Boolean = this == E || this == PI

    fun isFactorial(): Boolean = this == FACTORIAL

    fun isPercent(): Boolean = this == MOD

    fun isPower(): Boolean = this == XPOWER2 || this == XPOWER3
}
