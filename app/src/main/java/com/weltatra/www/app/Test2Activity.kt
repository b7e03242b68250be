/*
 * Shows a RecyclerView laid out by an infinite ScaleLayoutManager with a center snap helper, and
 * marks exactly one item as highlighted by setting its type to 1. The field pos remembers which
 * index is marked. Dragging or settling clears that mark, and going idle marks the layout
 * manager's current position. Tapping an item's ll_item view marks that item and smooth-scrolls it
 * into place.
 */
package com.weltatra.www.app

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.leochuan.ScrollHelper
import com.weltatra.www.app.bean.TestVO
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import kotlinx.android.synthetic.main.activity_test2.*

class Test2Activity : Activity() {

    val adapter = TestAdapter()

    // -1 means no item is marked; the drag and settle branches reset only the item at this index.
    var  pos =-1

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter starts with no items, so the idle branch's empty check skips marking.
        val TestVO1: MutableList<TestVO> = arrayListOf()
        setContentView(R.layout.activity_test2)

        val helper = CenterSnapHelper()


        // The spacing is 5dp converted to pixels, and up to 7 items are visible at once; with
        // minimum and maximum alpha both 1, neighboring items are never faded.
        val layoutManager = ScaleLayoutManager(ScaleLayoutManager
                .Builder(this, DensityUtil.dip2px(this, 5f))
                .setMinScale(1f)
                .setMinAlpha(1f)
                .setMaxAlpha(1f)
                .setMaxVisibleItemCount(7)
                .setOrientation(1))
        layoutManager.setInfinite(true)
        recyclerView.setLayoutManager(layoutManager)//布局管理器设置
        recyclerView.setAdapter(adapter)
        helper.attachToRecyclerView(recyclerView)

        (recyclerView.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)

        adapter.setNewData(TestVO1)


        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {

                    // The old mark is reset and only its row is refreshed; pos then becomes -1, so
                    // a later drag or settle does nothing until idle marks an item again.
                    RecyclerView.SCROLL_STATE_DRAGGING -> if (pos != -1){
                        adapter.data[pos].type = 0
                        adapter.notifyItemChanged(pos)//刷新ui
                        pos = -1
                    }
                    RecyclerView.SCROLL_STATE_SETTLING-> if (pos != -1){
                        adapter.data[pos].type = 0
                        adapter.notifyItemChanged(pos)//刷新ui
                        pos = -1
                    }
                    // When scrolling stops, the item at layoutManager.currentPosition becomes the only
                    // one of type 1. An empty list has no item to mark.
                    RecyclerView.SCROLL_STATE_IDLE -> if (adapter.data.isNotEmpty()) {

                        //说明滑动停止了
                        for(item in adapter.data){
                            item.type = 0
                        }
                       adapter.data[layoutManager.currentPosition].type = 1
                        // Every item's type may have changed in the loop, so the whole list is
                        // redrawn instead of a single row.
                        adapter.notifyDataSetChanged()//全部刷新

                        // Stored so that the next drag or settle can clear exactly this item.
                        pos = layoutManager.currentPosition
                        Log.v("多少","滑动的下标" + layoutManager.currentPosition)
                    }

                }
            }
        })



        // Page selection is only logged and does not change the marking.
        layoutManager.setOnPageChangeListener(PageChangeLogger())


        // Example: tapping position 3 while pos is 1 resets all items to type 0, sets item 3 to
        // type 1 and pos to 3. If the smooth scroll then moves the list, its settling state clears
        // that mark, and the idle state marks layoutManager.currentPosition instead.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ll_item) {
                for(item in adapter.data){
                    item.type = 0
                }
                adapter.data[position].type = 1
                adapter.notifyDataSetChanged()//全部刷新
                ScrollHelper.smoothScrollToTargetView(recyclerView, view)
                pos = position
                Log.v("多少","点击的下标"+pos)
            }
        }
    }



}
