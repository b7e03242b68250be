// Stand-in for AndroidAutoSize 1.1.x (me.jessyan:autosize), not served by Maven Central: only the members this app calls.
package me.jessyan.autosize;

import me.jessyan.autosize.utils.LogUtils;

/** The AutoSize settings singleton. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may set their own adaptation. */
    public boolean isCustomFragment() {
        return customFragment;
    }

    public void setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
    }

    /** Turns AutoSize's log output on or off. */
    public AutoSizeConfig setLog(boolean log) {
        LogUtils.setDebug(log);
        return this;
    }
}
