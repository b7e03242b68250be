/*
 * Maps the ordinal of each of three ToolbarStyle constants to a case number for switch dispatch:
 * Normal to 1, White to 2 and HIDE to 3.
 */
package com.weltatra.www.app.weight;

/**
 * ThemeMode 枚举序号到 switch 分支的映射
 */
public final class ThemeModeSwitchMap {
    /**
     * Sized to cover every ToolbarStyle constant; any constant other than those three keeps 0.
     */
    public static final int[] $SwitchMap$com$weltatra$www$app$weight$ThemeMode = new int[ToolbarStyle.values().length];

    static {
        $SwitchMap$com$weltatra$www$app$weight$ThemeMode[ToolbarStyle.Normal.ordinal()] = 1;
        $SwitchMap$com$weltatra$www$app$weight$ThemeMode[ToolbarStyle.White.ordinal()] = 2;
        $SwitchMap$com$weltatra$www$app$weight$ThemeMode[ToolbarStyle.HIDE.ordinal()] = 3;
    }
}
