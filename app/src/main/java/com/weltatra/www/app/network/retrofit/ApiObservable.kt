/*
 * Wraps a Retrofit response stream so that unsuccessful server results become errors, errors pass
 * through ResumeOnErrorFunction, and delivery moves from the IO thread to the main thread.
 * getObservable ties scheduling to an optional view. getObservableWithRetry leaves out the view
 * and resubscribes to the source after some ApiException failures.
 */
package com.weltatra.www.app.network.retrofit

import com.weltatra.www.app.network.retrofit.function.ResumeOnErrorFunction
import com.weltatra.www.baselibrary.base.IBaseView
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.scheduler.RxSchedulers
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import me.jessyan.autosize.utils.LogUtils
import java.util.concurrent.TimeUnit

fun <T>getObservable(apiObservable: Observable<out IResponse<T>>, iBaseView: IBaseView?): Observable<IResponse<T>> {
    return apiObservable.map(ServerResultFunction<T>())
        .onErrorResumeNext(ResumeOnErrorFunction())
        .compose(RxSchedulers.observableIO2Main<IResponse<T>>(iBaseView))
}

fun <T>getObservableWithRetry(apiObservable: Observable<out IResponse<T>>): Observable<IResponse<T>> {
    // The counter lives for one call of this function, so every resubscription of the returned
    // stream shares it and it never goes back to zero.
    val count = Ref.IntRef()
    count.element = 0

    return apiObservable
        .map(ServerResultFunction<T>())
        .onErrorResumeNext(ResumeOnErrorFunction())
        .retryWhen { errorObservable: Observable<Throwable> ->
            errorObservable.flatMap {
                when {
                    it is ApiException -> when (it.code) {
                        //token错误直接返回给调用者
                        1004, 1001 -> return@flatMap Observable.error<Long>(it)
                        else -> {
                            count.element++
                            when {
                                // Counts 1 to 3 retry after a one-second timer; the fourth such
                                // failure ends the stream with that error, so the request runs at
                                // most four times.
                                count.element <= 3 -> {
                                    LogUtils.e("get error, it will try after 3 seconds" + " retry count " + count.element)
                                    return@flatMap Observable.timer(1, TimeUnit.SECONDS)
                                }
                                else -> return@flatMap Observable.error<Long>(it)
                            }

                        }
                    }
                    else -> return@flatMap Observable.error<Long>(it)
                }
            }
        }
        .compose(RxSchedulers.observableIO2Main<IResponse<T>>())


}
