package com.weltatra.www.baselibrary.base.viewmodel

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent

/**
 * Base of every view model: follows its screen's lifecycle (onCreate/onResume/onDestroy), asks the
 * screen to show loading, start a screen or finish through events the screen observes, and is
 * itself a LifecycleOwner that ends when the view model is cleared, so requests bound to it
 * (RequestHelper.request(obs, this)) are disposed then.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver, LifecycleOwner {

    /** The loading flag; `dismiss()` hides it. Also reachable as `loading` and `showLoading`. */
    class LoadingEvent : MutableLiveData<Boolean>() {
        /**
         * Setting a value must happen on the main thread, as LiveData.setValue requires.
         */
        fun dismiss() {
            value = false
        }
    }

    /** Keys of the start-activity event map. */
    class NavKeys {
        companion object Keys {
            fun clazz() = "CLASS"
            fun bundle() = "BUNDLE"
            fun requestCode() = "REQUEST_CODE"
        }
    }

    private val registry = LifecycleRegistry(this)

    val loadDialog = LoadingEvent()
    val loading: LoadingEvent get() = loadDialog
    val showLoading: LoadingEvent get() = loadDialog

    private val startActivityEvent = SingleLiveEvent<Map<String, Any>>()
    private val startActivityForResultEvent = SingleLiveEvent<Map<String, Any>>()
    private val finishWithResultEvent = SingleLiveEvent<Unit>()
    private val onBackPressedEvent = SingleLiveEvent<Unit>()

    /**
     * Renamed on the JVM because the property's getter would clash with getFinishEvent() below.
     */
    @get:JvmName("finishEventField")
    val finishEvent = SingleLiveEvent<Unit>()

    /** The same finish event under the name SplashViewModel uses: `uc.finish.call()`. */
    val uc = this

    /**
     * Java callers reach this getter as finishField().
     */
    @get:JvmName("finishField")
    val finish: SingleLiveEvent<Unit> get() = finishEvent

    init {
        // The view model's own lifecycle is CREATED from construction. The @OnLifecycleEvent
        // methods below follow the screen's lifecycle instead.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun getLifecycle(): Lifecycle = registry

    fun getShowLoadingEvent(): LiveData<Boolean> = loadDialog
    fun getStartActivityEvent(): LiveData<Map<String, Any>> = startActivityEvent
    fun getStartActivityForResultEvent(): LiveData<Map<String, Any>> = startActivityForResultEvent
    fun getFinishEvent(): LiveData<Unit> = finishEvent
    fun getFinishWithResultEvent(): LiveData<Unit> = finishWithResultEvent
    fun getOnBackPressedEvent(): LiveData<Unit> = onBackPressedEvent

    fun finishEvent(): SingleLiveEvent<Unit> = finishEvent

    /**
     * Fires the event; the screen observing it finishes its activity.
     */
    fun finish() = finishEvent.call()

    @JvmOverloads
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        // Observers read CLASS and, when present, BUNDLE from this map.
        val params = HashMap<String, Any>()
        params[NavKeys.clazz()] = clz
        if (bundle != null) params[NavKeys.bundle()] = bundle
        // Must be called on the main thread, since this sets the LiveData value.
        startActivityEvent.value = params
    }

    @JvmOverloads
    fun launchActivity(clz: Class<*>, bundle: Bundle? = null) = startActivity(clz, bundle)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(lifecycleOwner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(lifecycleOwner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(lifecycleOwner: LifecycleOwner) {
    }

    override fun onCleared() {
        // The view model's own lifecycle ends when it is cleared, not when a screen is destroyed,
        // so anything bound to it outlives a configuration change.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
