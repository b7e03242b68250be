package com.weltatra.www.app.bean

/** The chosen health goal tags and all options. */
data class HealthGoalVO(val selected: List<Option>?, val options: List<Option>)

/** A health goal tag. */
data class Option(val tag_code: String?, val title: String?)

/** The options to show and the position to preselect (-1: none). */
data class SelectOptionVO(val list: List<Option>, val selectTagCode: Int)
