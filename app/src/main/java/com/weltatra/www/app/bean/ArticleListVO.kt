package com.weltatra.www.app.bean

/** A page of science articles. */
data class ArticleListVO(val data: List<News>? = null)
