package com.dorriza.symelia.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts are int cents. CancelZero gives yuan without trailing zeros, e.g. 1050 → "10.5", 100 → "1".
 */
public class DecimalUtil {

    public static String CancelZero(int cents) {
        return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * One decimal, e.g. 1.53 → "1.5".
     */
    public static String OneFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
