// Told the value a RulerView now points at, each time it changes.
package com.weltatra.www.baselibrary.weight.ruler;

public interface RulerCallback {
    /**
     * The value is always a whole number of steps from the ruler's minimum.
     */
    void onRulerChanged(float value);
}
