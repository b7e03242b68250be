package com.weltatra.www.baselibrary.base.view

/** The steps every screen goes through after its view model is made. */
interface IBaseAction {
    /**
     * In BaseInjectFragment initParam runs before inflation, and the other two run after the view
     * model is bound.
     */
    fun initParam()
    fun initData()
    fun initViewObservable()
}
