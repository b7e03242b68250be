// Formats a ruler value with as many decimals as its step (factor) has, e.g. (60.3f, 0.1f) -> "60.3", (60f, 1f) -> "60".
package com.weltatra.www.baselibrary.weight.ruler;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RulerFormat {
    public static String format(float value, float factor) {
        // Float.toString keeps 0.1 as "0.1" rather than its binary expansion. 0.1 gives scale 1,
        // 1.0 gives 0, and 10 gives -1, which is raised to 0.
        int scale = Math.max(0, new BigDecimal(Float.toString(factor)).stripTrailingZeros().scale());
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
