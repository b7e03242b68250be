package com.weltatra.www.baselibrary.network.rx.scheduler

import com.weltatra.www.baselibrary.base.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs a request on the io threads and delivers its result on the main thread. */
object RxSchedulers {
    /**
     * subscribeOn puts the subscription, and so the request, on io; observeOn moves only what
     * follows to main.
     */
    fun <T> observableIO2Main(iBaseView: IBaseView? = null): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
}
