/*
 * Chat screen that keeps its message list scrolled to the newest item and hides the soft keyboard
 * when the user touches the list or the view model reports a click. A global layout listener on
 * the content view refreshes isKeyboardUp on every layout pass. While the keyboard is up, it posts
 * message 0 to the handler, which reads listSize from the view model and smooth-scrolls to the
 * last position. The view model's live data also ends pull-to-refresh, toggles whether refresh is
 * allowed, and jumps to the end when sendSize changes.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.RobotChatAtBinding
import com.weltatra.www.app.home.vm.RobotChatVM
import com.weltatra.www.app.weight.ClassicsHeader2
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RobotChatAt : BaseInjectActivity<RobotChatAtBinding, RobotChatVM>() {

    /**
     * Read from the intent extras with 0 as the default and passed into the view model factory.
     */
    var type = 0

    /**
     * Rewritten on each layout pass; the touch listener and the clickEvents observer hide the
     * keyboard only while it is true.
     */
    var isKeyboardUp = false
    private val handler = Handler(Handler.Callback {
        when (it.what) {
            0 -> {
                // The double bang throws if viewModel or listSize is null, so this message must only fire
                // after the view model is set up.
                val itemCount: Int = viewModel?.listSize!!
                // An empty list skips scrolling; with 5 items the list smooth-scrolls to position
                // 4.
                if (itemCount > 0) {
                    findViewById<RecyclerView>(R.id.recyclerView)
                        .smoothScrollToPosition(itemCount - 1)
                }
            }
        }
        false
    })

    override fun initParam() {
        super.initParam()
        intent.extras?.let {
            type = it.getInt("type", 0)
        }
    }

    override fun initViewModel(): RobotChatVM? {
        return ViewModelProviders.of(this, RobotChatVM.RobotChatVMFactory(this, type))
            .get(RobotChatVM::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(ClassicsHeader2(this))
        viewModel?.finishRefresh?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
        viewModel?.completeLoadMore?.observe(this, Observer {
            it?.let {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(it)
            }
        })
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL //设置java代码设置为横向滑动
        findViewById<RecyclerView>(R.id.toolRv).layoutManager = layoutManager

        val contentView: View = window.decorView.findViewById(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //监听上下键盘显示与隐藏
                isKeyboardUp = DensityUtil.isKeyboardShown(contentView)
                if (isKeyboardUp) {
                    // Each layout pass with the keyboard shown queues another message 0, run 150
                    // ms later.
                    handler.sendEmptyMessageDelayed(0, 150)
                }
            }
        })

        findViewById<RecyclerView>(R.id.recyclerView).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (isKeyboardUp) {
                    CommonUtils.hideSoftKeyboard(this@RobotChatAt)
                }
                // Returning false leaves the event unconsumed, so the list still scrolls.
                return false
            }
        })

        viewModel?.sendSize?.observe(this, Observer {
            // The observed value is the new item count; with 3 items the list jumps to position 2.
            findViewById<RecyclerView>(R.id.recyclerView).postDelayed({
                //延迟后滚动到最后一条
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(it - 1)
            }, 100)
        })

        viewModel?.clickEvents?.observe(this, Observer {
            if (isKeyboardUp) {
                CommonUtils.hideSoftKeyboard(this@RobotChatAt)
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.robot_chat_at
    }

    override fun initVariableId(): Int {
        return 4
    }
}
