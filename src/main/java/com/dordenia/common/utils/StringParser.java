/*
 * Parses nullable strings into int, long, float and double values through Kotlin's toXOrNull
 * functions, returning the caller's default when the string is null or does not parse. For
 * example, parseInt("12abc", 7) returns 7, and parseInt(" 12", 7) also returns 7 because
 * surrounding whitespace is not trimmed. Each $default variant serves Kotlin callers that leave
 * out defValue.
 */
package com.dordenia.common.utils;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringParser {
    @NotNull
    public static final StringParser INSTANCE = new StringParser();

    /**
     * 解析整型值
     */
    @JvmStatic
    public static int parseInt(@Nullable String s, int defValue) {
        if (s != null) {
            // Values outside the int range, such as "3000000000", also give null and so fall back
            // to defValue.
            Integer result = StringsKt.toIntOrNull(s);
            if (result != null) {
                return result;
            }
        }
        return defValue;
    }

    public static int parseInt$default(String s, int defValue, int mask, Object marker) {
        // Bit 2 of mask marks defValue as left out by the caller, so it becomes 0, and marker is
        // not read; the other $default variants work the same way.
        if ((mask & 2) != 0) {
            defValue = 0;
        }
        return parseInt(s, defValue);
    }

    /**
     * 解析double/float值，再转int值
     */
    @JvmStatic
    public static int parseIntFromDouble(@Nullable String s, int defValue) {
        Double value = s != null ? StringsKt.toDoubleOrNull(s) : null;
        // The cast truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3. A parsed NaN
        // becomes 0, and values beyond the int range clamp to Integer.MAX_VALUE or
        // Integer.MIN_VALUE.
        return value != null ? (int) value.doubleValue() : defValue;
    }

    public static int parseIntFromDouble$default(String s, int defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0;
        }
        return parseIntFromDouble(s, defValue);
    }

    /**
     * 解析long值
     */
    @JvmStatic
    public static long parseLong(@Nullable String s, long defValue) {
        if (s != null) {
            Long value = StringsKt.toLongOrNull(s);
            if (value != null) {
                return value;
            }
        }
        return defValue;
    }

    public static long parseLong$default(String s, long defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0;
        }
        return parseLong(s, defValue);
    }

    /**
     * 解析float值
     */
    @JvmStatic
    public static float parseFloat(@Nullable String s, float defValue) {
        if (s != null) {
            // Values too large for a float, such as "1e50", parse as Infinity instead of failing,
            // so they do not fall back to defValue.
            Float value = StringsKt.toFloatOrNull(s);
            if (value != null) {
                return value;
            }
        }
        return defValue;
    }

    public static float parseFloat$default(String s, float defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0.0f;
        }
        return parseFloat(s, defValue);
    }

    /**
     * 解析double值
     */
    @JvmStatic
    public static double parseDouble(@Nullable String s, double defValue) {
        if (s != null) {
            Double value = StringsKt.toDoubleOrNull(s);
            if (value != null) {
                return value;
            }
        }
        return defValue;
    }

    public static double parseDouble$default(String s, double defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0.0d;
        }
        return parseDouble(s, defValue);
    }

}
