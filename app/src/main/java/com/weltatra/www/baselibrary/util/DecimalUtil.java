/*
 * Runs decimal arithmetic on numbers given as strings through BigDecimal, so no binary
 * floating-point rounding creeps in, and returns the results as strings. Each method parses both
 * operands with the BigDecimal(String) constructor, which throws NumberFormatException on
 * malformed text. The variants differ only in how they scale, round and render the result.
 */
package com.weltatra.www.baselibrary.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {

    public static String add2(String val1, String val2) {
        return new BigDecimal(val1)
                .add(new BigDecimal(val2)).toString();
    }

    public static String multiply2(String val1, String val2) {
        return new BigDecimal(val1)
                .multiply(new BigDecimal(val2)).toString();
    }

    /**
     * Trailing zeros are stripped and plain notation avoids exponents; for example, "2.50" times
     * "4" is 10.00, stripped to 1E+1 and printed as "10".
     */
    public static String multiplyPlain(String val1, String val2) {
        return new BigDecimal(val1)
                .multiply(new BigDecimal(val2))
                .stripTrailingZeros()
                .toPlainString();
    }

    public static String multiplyRounded(String val1, String val2, int defaultScale) {
        BigDecimal bigDecimal = new BigDecimal(val1)
                .multiply(new BigDecimal(val2));
        // Products below 10, negatives included, keep defaultScale places; 10 and above round to
        // an integer. For example, 3.14159 x 2 at scale 2 gives "6.28", and 4.6 x 3 gives "14".
        bigDecimal = bigDecimal.compareTo(BigDecimal.valueOf(10)) == -1
                ? bigDecimal.setScale(defaultScale, BigDecimal.ROUND_HALF_UP)
                : bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        return bigDecimal
                .stripTrailingZeros()
                .toPlainString();
    }

    public static String multiplyScaled(String val1, String val2, int defaultScale) {
        BigDecimal bigDecimal = new BigDecimal(val1)
                .multiply(new BigDecimal(val2));
        // setScale without a rounding mode throws ArithmeticException when digits would be lost,
        // as with 1.25 at scale 1.
        bigDecimal = bigDecimal.setScale(defaultScale);
        return bigDecimal.toString();
    }

    public static String multiplyWithRounding(String val1, String val2, RoundingMode roundingMode, int scale) {
        BigDecimal bigDecimal = new BigDecimal(val1)
                .multiply(new BigDecimal(val2));
        bigDecimal = bigDecimal.setScale(scale, roundingMode);
        return bigDecimal.toString();
    }

    public static String divide2(String val1, String val2) {
        // Division without a scale throws ArithmeticException for a non-terminating quotient such
        // as 1/3, and for a zero divisor.
        return new BigDecimal(val1)
                .divide(new BigDecimal(val2)).toString();
    }

    /**
     * Truncates toward zero to a whole number: 7 / 2 gives "3" and -7 / 2 gives "-3".
     */
    public static String divideDown(String val1, String val2) {
        return divideToInteger(val1, val2, RoundingMode.DOWN);
    }

    public static String divideToInteger(String val1, String val2, RoundingMode roundingMode) {
        return divideWithScale(val1, val2, roundingMode, 0);
    }

    public static String divideWithScale(String val1, String val2, RoundingMode roundingMode, int scale) {
        // For example, 10 / 3 with HALF_UP at scale 2 gives "3.33".
        BigDecimal bigDecimal = new BigDecimal(val1)
                .divide(new BigDecimal(val2), scale, roundingMode);
        return bigDecimal.toString();
    }

    public static String subtract2(String val1, String val2) {
        return new BigDecimal(val1)
                .subtract(new BigDecimal(val2)).toString();
    }
}
