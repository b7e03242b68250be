package com.weltatra.www.app.meta

/** 标识普通的POKO类 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Poko
