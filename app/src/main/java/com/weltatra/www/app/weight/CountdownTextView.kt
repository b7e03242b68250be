/*
 * Runs a once-per-second countdown on a text view. It counts from 60 down to 1 and keeps the view
 * disabled while it runs. startCountdown builds an interval stream, which Remaining maps to the
 * seconds left. The values are delivered on the main thread to a subscriber that shows each one
 * and restores the view when the stream completes. The subscription field is set in onSubscribe
 * and shared with cancelCountdown, so the countdown can be stopped early.
 */
package com.weltatra.www.app.weight

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils

import java.util.concurrent.TimeUnit

/**
 * description: 倒计时
 */
class CountdownTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {

    private val maxSeconds = 60

    private var subscription: Subscription? = null

    fun startCountdown() {
        // The first tick fires at once because the delay is 0, so take(60) emits elapsed counts 0
        // to 59. Remaining turns these into 60 down to 1, so zero is never shown.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(maxSeconds.toLong())
            .map(Remaining(maxSeconds.toLong()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Long?> {
                override fun onSubscribe(s: Subscription?) {
                    // Disabling here keeps the view from accepting clicks until onComplete enables
                    // it again.
                    isEnabled = false
                    subscription = s
                    s?.request(Long.MAX_VALUE)
                }

                override fun onNext(t: Long?) {
                    showRemaining(t)
                }

                private fun showRemaining(l: Long?) {
                    // Only the first value, 60, matches, so this colour is set once at the start.
                    if (l == if (maxSeconds == 0) 0L else maxSeconds.toLong()) {
                        setTextColor(ResourceUtils.getColor(R.color.main_color))
                    }
                    text = ResourceUtils.getString(
                        R.string.already_code,
                        l!!
                    )
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                }

                override fun onComplete() {
                    setTextColor(ResourceUtils.getColor(R.color.main_color))
                    text = ResourceUtils.getString(R.string.send_again)
                    isEnabled = true
                    subscription?.cancel()
                }
            })
    }

    // Turns the elapsed tick count into the seconds still left.
    private class Remaining(val total: Long) : Function<Long, Long> {

        override fun apply(t: Long): Long {
            return computeRemaining(t)
        }

        private fun computeRemaining(elapsed: Long): Long {
            return total - elapsed
        }
    }

    fun cancelCountdown() {
        subscription?.cancel()
        subscription = null
    }

}
