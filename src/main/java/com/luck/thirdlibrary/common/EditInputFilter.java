/*
 * Rebuilds the text that the edit would produce and rejects the whole edit when that text breaks a
 * limit, by returning an empty replacement; returning null keeps the edit as typed. Total length
 * is checked for any text. The dot count, decimal places, integer digits and maximum value are
 * checked only once the result holds nothing but digits and dots.
 */
package com.luck.thirdlibrary.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入限制：总长度、金额的最大值、整数位数和小数位数。
 * 数字（只含数字和小数点）时检查最大值、整数位数和小数位数；其他文字只检查总长度。
 * 不符合时这次输入不生效。
 */
public class EditInputFilter implements InputFilter {

    private final double maxValue;//最大值，0 为不限
    private final int maxLength;//总长度，0 为不限
    private final int intLength;//整数位数，0 为不限
    private final int decimalLength;//小数位数，0 为不能输入小数

    public EditInputFilter(double maxValue, int maxLength, int intLength, int decimalLength) {
        this.maxValue = maxValue;
        this.maxLength = maxLength;
        this.intLength = intLength;
        this.decimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // When start is not below end, nothing is inserted, so a pure deletion passes without any
        // check.
        if (start >= end) {
            // 删除总是允许
            return null;
        }
        // Example: dest "12.3" with the cursor at 4 and source "4" gives "12.34". With
        // decimalLength 1, that result is then rejected below.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (maxLength > 0 && result.length() > maxLength) {
            return "";
        }
        if (!result.matches("[0-9.]*")) {
            return null;
        }
        int dot = result.indexOf('.');
        if (dot >= 0) {
            // A second dot is rejected, and so is any dot when decimalLength is 0 or less.
            if (decimalLength <= 0 || result.indexOf('.', dot + 1) >= 0) {
                return "";
            }
            if (result.length() - dot - 1 > decimalLength) {
                return "";
            }
        }
        String integerPart = dot >= 0 ? result.substring(0, dot) : result;
        if (intLength > 0 && integerPart.length() > intLength) {
            return "";
        }
        // A lone "." would make parseDouble throw, so it is let through unchecked, as is an empty
        // result.
        if (maxValue > 0 && result.length() > 0 && !".".equals(result)) {
            try {
                if (Double.parseDouble(result) > maxValue) {
                    return "";
                }
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return null;
    }
}
