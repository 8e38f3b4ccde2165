package com.zalnevan.exampaper.module.calculator.element

/**
 * 科学计算器：按键字段。command 是交给 CalculateEvaluator（javaluator）的文本，text 是显示文本。
 */
enum class CalculatorField(private val command: String, private val text: String) {
    NUM_0("0", "0"), NUM_1("1", "1"), NUM_2("2", "2"), NUM_3("3", "3"), NUM_4("4", "4"),
    NUM_5("5", "5"), NUM_6("6", "6"), NUM_7("7", "7"), NUM_8("8", "8"), NUM_9("9", "9"),
    DOT(".", "."),
    MOD("%", "mod"),
    OPEN_BRACKET("(", "("),
    CLOSE_BRACKET(")", ")"),
    PLUS("+", "+"),
    MINUS("-", "−"),
    MUL("*", "×"),
    DIV("/", "÷"),
    SIN("dsin(", "sin("),
    COS("dcos(", "cos("),
    TAN("dtan(", "tan("),
    ASIN("dasin(", "asin("),
    ACOS("dacos(", "acos("),
    ATAN("datan(", "atan("),
    XPOWER2("^2", "²"),
    XPOWER3("^3", "³"),
    XPOWERY("^", "^"),
    TENPOWERX("10^", "10^"),
    EPOWERX("e^", "e^"),
    SQRT2("sqrt(", "√("),
    SQRT3("cbrt(", "∛("),
    /** 倒数 */
    SQRT1("1/", "1/"),
    FACTORIAL("!", "!"),
    LG("log(", "lg("),
    LN("ln(", "ln("),
    E("e", "e"),
    PI("pi", "π");

    fun command(): String = command

    fun text(): String = text

    /** 数字（含小数点） */
    fun isDigit(): Boolean = this <= DOT

    fun isLeftBracket(): Boolean = this == OPEN_BRACKET

    fun isRightBracket(): Boolean = this == CLOSE_BRACKET

    /** 带后续操作数的前缀：三角函数、10ˣ、eˣ */
    fun isFunction(): Boolean = this in SIN..ATAN || this == TENPOWERX || this == EPOWERX

    fun isRoot(): Boolean = this == SQRT1 || this == SQRT2 || this == SQRT3

    fun isLogarithm(): Boolean = this == LG || this == LN

    fun isConstant(): Boolean = this == E || this == PI

    fun isFactorial(): Boolean = this == FACTORIAL

    /** mod 是二元运算符，面板上没有百分号键 */
    fun isPercent(): Boolean = false

    /** 完整的幂（x²、x³），其后的数字按乘法接上 */
    fun isPower(): Boolean = this == XPOWER2 || this == XPOWER3
}
