/*
 * Renders ProblemData rows in one of two layouts. For a choice item it shows the group and hides
 * ll_choice, then starts a countdown on the main thread. Each tick writes the seconds left into
 * tv_time_hint, and the last tick calls the listener. One disposable field is shared by all rows,
 * so binding a choice row cancels any countdown already running. The listener has to be set
 * through setOnItem2ClickListener before the countdown ends, or the final tick does nothing.
 */
package com.weltatra.www.app.home.adapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.ProblemData
import java.util.concurrent.TimeUnit

class AnswerListAdapter : BaseRetryAdapter<ProblemData, BaseViewHolder>(R.layout.item_subject_list) {
    /**
     * Holds only the most recently started countdown, across every row.
     */
    var disposable: Disposable? = null
    private var listener: OnRecyclerViewItemClickListener? = null
    /**
     * Serves as both the number of ticks taken and the starting point of the countdown.
     */
    val MAX_TIME = 3L

    override fun convert(helper: BaseViewHolder, item: ProblemData?) {
        convertProblem(helper, item)
    }

    protected fun convertProblem(helper: BaseViewHolder, data: ProblemData?) {
        // A null item throws here.
        if (data!!.isChoice) {
            helper.setVisible(R.id.group, true)
                    .setGone(R.id.ll_choice, false)
            // Cancels the previous countdown so that only one row counts down at a time; rebinding
            // a choice row restarts from the full time.
            disposable?.dispose()
            // interval emits 0, 1, 2 at one-second steps, and take(3) completes the stream after
            // the third value.
            Observable.interval(1, TimeUnit.SECONDS).take(MAX_TIME)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { increaseTime -> remainingTime(increaseTime) }
                    .subscribe(object : Observer<Long> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        override fun onNext(t: Long) {
                            // Writes to the holder captured when the row was bound.
                            updateHint(helper, t)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
        } else {
            helper.setVisible(R.id.group, false)
                    .setVisible(R.id.ll_choice, true)
        }
        helper.addOnClickListener(R.id.tv_really)
                .addOnClickListener(R.id.tv_error)
    }

    /**
     * 计算剩余时间
     * @param increaseTime 增加的时间
     */
    private fun remainingTime(increaseTime: Long): Long {
        // Maps tick 0 to 2, tick 1 to 1 and tick 2 to 0, so the hint reads 2, 1, 0.
        return MAX_TIME - (increaseTime + 1)
    }

    private fun updateHint(helper: BaseViewHolder, l: Long) {
        helper.setText(R.id.tv_time_hint, l.toString() + "秒后跳转下一题")
        // Reached on the third tick, about three seconds after binding.
        if (l <= 0L) {
            listener?.onItemClick()
        }
    }

    interface OnRecyclerViewItemClickListener {
        fun onItemClick()
    }

    fun setOnItem2ClickListener(listener: OnRecyclerViewItemClickListener) {
        this.listener = listener
    }
}
