/*
 * Ties RxJava subscriptions to an Android lifecycle through AutoDispose, so that a subscription is
 * disposed when its owner reaches a chosen lifecycle event. Each reactive type (Maybe, Flowable,
 * Observable, Single, Completable) gets two extensions. bindLifecycle supplies a default event and
 * forwards to bindLifecycleEvent. bindLifecycleEvent builds the scope provider and converts the
 * stream into a subscribe proxy. Callers must subscribe through the returned proxy for the binding
 * to take effect.
 */
package com.weltatra.www.baselibrary.autodispose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Defaults to ON_DESTROY, so the subscription lasts until the owner is destroyed; the four
 * overloads below follow the same pattern for their own types.
 */
fun <T> Maybe<T>.bindLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): MaybeSubscribeProxy<T> {
    return bindLifecycleEvent(lifecycleOwner, lifecycleEvent)
}

fun <T> Flowable<T>.bindLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): FlowableSubscribeProxy<T> {
    return bindLifecycleEvent(lifecycleOwner, lifecycleEvent)
}

fun <T> Observable<T>.bindLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): ObservableSubscribeProxy<T> {
    return bindLifecycleEvent(lifecycleOwner, lifecycleEvent)
}

fun <T> Single<T>.bindLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): SingleSubscribeProxy<T> {
    return bindLifecycleEvent(lifecycleOwner, lifecycleEvent)
}

fun Completable.bindLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): CompletableSubscribeProxy {
    return bindLifecycleEvent(lifecycleOwner, lifecycleEvent)
}

/**
 * The provider ends the scope at lifecycleEvent, and `as` wraps the stream so that subscribing
 * through the proxy registers disposal on that event. For example, passing ON_PAUSE for a
 * subscription made in onResume disposes it at the next pause.
 */
fun <T> Maybe<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event
): MaybeSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(lifecycleOwner, lifecycleEvent)
    return this.`as`(AutoDispose.autoDisposable(provider))
}

fun <T> Flowable<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event
): FlowableSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(lifecycleOwner, lifecycleEvent)
    return this.`as`(AutoDispose.autoDisposable(provider))
}

fun <T> Observable<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event
): ObservableSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(lifecycleOwner, lifecycleEvent)
    return this.`as`(AutoDispose.autoDisposable(provider))
}

fun <T> Single<T>.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event
): SingleSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(lifecycleOwner, lifecycleEvent)
    return this.`as`(AutoDispose.autoDisposable(provider))
}

fun Completable.bindLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleEvent: Lifecycle.Event
): CompletableSubscribeProxy {
    val provider = AndroidLifecycleScopeProvider.from(lifecycleOwner, lifecycleEvent)
    // A Completable emits no items from which the converter's type argument could be inferred, so
    // Unit is given explicitly.
    return this.`as`(AutoDispose.autoDisposable<Unit>(provider))
}
