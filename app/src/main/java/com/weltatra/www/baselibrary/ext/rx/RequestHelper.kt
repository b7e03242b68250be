package com.weltatra.www.baselibrary.ext.rx

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.ObservableSubscribeProxy
import com.weltatra.www.baselibrary.autodispose.bindLifecycle
import com.weltatra.www.baselibrary.network.rx.scheduler.RxSchedulers
import io.reactivex.Observable

/**
 * Sends a request tied to its owner's lifecycle (a view model or a screen): the subscription made
 * through the returned proxy is disposed when the owner is destroyed.
 */
object RequestHelper {
    /**
     * Adds no thread switch; use async when the source must move to the io thread and be observed
     * on the main thread.
     */
    fun <T> request(observable: Observable<T>, owner: LifecycleOwner): ObservableSubscribeProxy<T> =
        observable.bindLifecycle(owner)

    /**
     * Same as request.
     */
    fun <T> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): ObservableSubscribeProxy<T> =
        observable.bindLifecycle(owner)

    /** The same for a source that is not yet on the io thread. */
    fun <T> async(observable: Observable<T>, owner: LifecycleOwner): ObservableSubscribeProxy<T> =
        observable.compose(RxSchedulers.observableIO2Main<T>()).bindLifecycle(owner)
}

fun <T> request(observable: Observable<T>, owner: LifecycleOwner) = RequestHelper.request(observable, owner)

/**
 * Extension form, e.g. observable.send(this).subscribe(observer).
 */
fun <T> Observable<T>.send(owner: LifecycleOwner) = RequestHelper.request(this, owner)
