/*
 * Picks where the app goes from the splash screen. If the activity is the task root, it starts a
 * one-second tick and maps each tick to the seconds left. On the last tick it opens the guide page
 * on first launch, or else the login or main screen depending on whether a token is stored, then
 * calls uc.finish. A launch that is not the task root calls uc.finish at once. The tick
 * subscription is kept in countDownDisposable so that onCleared can stop it.
 */
package com.weltatra.www.app.login.viewmodel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.MainActivity
import com.weltatra.www.app.login.activity.BootPageAt
import com.weltatra.www.app.login.activity.LoginAt
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.pref.UserSpfManager
import com.weltatra.www.app.util.IntentHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import java.util.concurrent.TimeUnit

class SplashViewModel(val context: Activity) : BaseViewModel() {

    /**
     * interval plus take(MAX_TIME) emits 0, 1, 2, which map to 3, 2, 1 seconds left; navigation
     * runs when 1 arrives, about two seconds after start.
     */
    val MAX_TIME = 3L//多少秒之后执行跳转，单位：秒

    private var countDownDisposable: Disposable? = null

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // A splash opened on top of an already running task does not navigate again; it only
        // finishes.
        if (!context.isTaskRoot) {//判断不是根页面，则结束
            uc.finish.call()
            return
        }
        countDown()
    }

    private fun countDown() {
        // The first tick fires at once because the initial delay is 0, and later ticks come one
        // second apart; values reach the observer on the main thread, so startActivity runs there.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(MAX_TIME)
                .subscribeOn(Schedulers.io())//运行在异步线程
                .observeOn(AndroidSchedulers.mainThread())//运行在主线程
                .map(object : Function<Long, Int> {

                    internal fun toRemainingSeconds(increaseTime: Long): Int {
                        return MAX_TIME.toInt() - increaseTime.toInt()
                    }

                    @Throws(Exception::class)
                    override fun apply(o: Long): Int {

                        return toRemainingSeconds(o)
                    }
                })
                .subscribeWith(object : DisposableObserver<Any>() {

                    override fun onNext(aLong: Any) {
                        // The mapped Int arrives as Any because the observer is typed
                        // DisposableObserver<Any>, hence the Number cast.
                        handleRemaining((aLong as Number).toInt())
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                    private fun handleRemaining(remainingSeconds: Int) {
                        // Only the final value, 1, triggers navigation; the earlier values 3 and 2
                        // do nothing.
                        if (remainingSeconds <= 1) {

                            //首次启动进入引导页
                            val mAppPreferences = UserSpfManager.getInstance()
                            if (mAppPreferences.isFirst()) {
                                startActivity(BootPageAt::class.java)
                            } else {  //判断自动登录
                                val intent: Intent
                                // An empty or null token means no login is stored, so the user
                                // goes to LoginAt.
                                if (TextUtils.isEmpty(UserPrefs.getToken())) {
                                    intent = Intent(context, LoginAt::class.java)

                                } else {
                                    intent = Intent(context, MainActivity::class.java)

                                }
                                // Only the login and main paths copy data from this activity into
                                // the new intent; the BootPageAt path does not.
                                IntentHelper.copyNoticeData(context, intent)
                                context.startActivity(intent)
                            }

                            uc.finish.call()
                        }
                    }
                })
    }

    override fun onCleared() {
        // Stopping the tick here keeps navigation from firing after the ViewModel has been
        // cleared.
        countDownDisposable?.dispose()
        super.onCleared()
    }

    class SplashViewModelFactory(val context: Activity) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a SplashViewModel for the given activity, so
            // this factory only fits requests for SplashViewModel; the cast is unchecked.
            return SplashViewModel(context) as T
        }
    }

}
