package com.weltatra.www.baselibrary.base

/** A screen that a request may report to (RxSchedulers.observableIO2Main). */
interface IBaseView
