package com.weltatra.www.app.network.retrofit.function

import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ExceptionEngine
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** Turns any error of a request into the ApiException that ExceptionEngine makes of it. */
class ResumeOnErrorFunction<T> : Function<Throwable, ObservableSource<out IResponse<T>>> {
    /**
     * The stream ends with ExceptionEngine's exception instead of the original throwable, so
     * observers only see that type.
     */
    override fun apply(throwable: Throwable): ObservableSource<out IResponse<T>> =
        Observable.error(ExceptionEngine.handleException(throwable))
}
