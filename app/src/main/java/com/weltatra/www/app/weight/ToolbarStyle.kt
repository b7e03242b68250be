package com.weltatra.www.app.weight

/** How a title bar looks: dark back icon and text, white ones, or no back icon. */
enum class ToolbarStyle {
    /**
     * Callers use these names exactly, so valueOf lookups need HIDE in capitals.
     */
    Normal, White, HIDE
}

/** The view models' other name for ToolbarConfig. */
typealias CommonToolbar = ToolbarConfig
