package com.weltatra.www.baselibrary.network.rx.observer

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.retrofit.exception.ExceptionEngine
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * A request's observer as the view models write it: onStart when it is sent, onSuccess with the
 * answer, onError with the failure as an ApiException (any other throwable is mapped through
 * ExceptionEngine), onComplete at the end.
 */
abstract class ResponseObserver<T> : Observer<T> {

    open fun onStart() {}

    abstract fun onSuccess(data: T)

    abstract fun onError(e: ApiException)

    /**
     * The Disposable is not kept, so this observer cannot cancel the request; onStart runs on the
     * subscribing thread.
     */
    override fun onSubscribe(d: Disposable) = onStart()

    override fun onNext(t: T) = onSuccess(t)

    override fun onError(e: Throwable) = onError(e as? ApiException ?: ExceptionEngine.handleException(e))

    /**
     * Does nothing here; subclasses may override it.
     */
    override fun onComplete() {}
}
