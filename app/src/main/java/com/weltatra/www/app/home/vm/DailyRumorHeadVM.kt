/*
 * Runs a four-question quiz list: updateData wires the adapter's answer and timer callbacks and
 * seeds four unanswered ProblemData items. Tapping either answer button marks that item and
 * records its index in position. When the adapter reports its countdown has finished, the view
 * model compares position with the last index and emits either the next index on onClickOption or
 * a one-shot onClickEnd. updateData must run before any callback can fire, and onDestroy releases
 * the adapter's disposable.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ProblemData
import com.weltatra.www.app.home.adapter.AnswerListAdapter
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent

class DailyRumorHeadVM : BaseViewModel() {

    /**
     * 答题列表adapter
     */
    val answerListAdapter = AnswerListAdapter()
    //答题选项选择位置
    var position = 0
    /**
     * 切换到下一题回调
     */
    val onClickOption = SingleLiveEvent<Int>()
    /**
     * 结束答题回调
     */
    val onClickEnd = SingleLiveEvent<Unit>()

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        // Disposes the adapter's disposable only if one exists and is still active, so the
        // countdown cannot call back after the view model is gone.
        if (answerListAdapter.disposable != null && !answerListAdapter.disposable!!.isDisposed) {
            answerListAdapter.disposable!!.dispose()
        }
    }

    /**
     * 初始化答题列表
     */
    fun updateData() {
        //倒计时结束监听
        answerListAdapter.setOnItem2ClickListener(object : AnswerListAdapter.OnRecyclerViewItemClickListener {

            override fun onItemClick() {
                //未到最后一题
                if (answerListAdapter.data.size - 1 > position) {
                    // With four items, position 1 gives 3 > 1, so index 2 is emitted; position 3
                    // gives 3 == 3, so onClickEnd fires instead.
                    onClickOption.setValue(position + 1)
                } else if (answerListAdapter.data.size - 1 == position) { //最后一题
                    //结束
                    onClickEnd.call()
                }
            }

        })
        // The lambda's position parameter shadows the field, so the field is set through
        // this@DailyRumorHeadVM.
        answerListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_really -> {
                    (adapter.data[position] as ProblemData).setChoice(true)
                    answerListAdapter.notifyItemChanged(position)
                    this@DailyRumorHeadVM.position = position
                }
                // This branch does the same as tv_really: it marks the item as chosen, redraws
                // only that row and stores its index.
                R.id.tv_error -> {
                    (adapter.data[position] as ProblemData).setChoice(true)
                    answerListAdapter.notifyItemChanged(position)
                    this@DailyRumorHeadVM.position = position
                }
            }
        }
        // Every item starts with false and is passed to setNewData, which replaces any earlier
        // list.
        val list = mutableListOf(
            ProblemData(false),
            ProblemData(false),
            ProblemData(false),
            ProblemData(false)
        )
        answerListAdapter.setNewData(list)
    }

    /**
     * 工厂类
     */
    class DailyRumorHeadVMFactory : ViewModelProvider.Factory {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Returns a new DailyRumorHeadVM whatever modelClass is requested; the cast is
            // unchecked.
            return DailyRumorHeadVM() as T
        }
    }
}
