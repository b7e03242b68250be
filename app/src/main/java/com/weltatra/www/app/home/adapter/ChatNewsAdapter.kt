/*
 * Renders chat messages in one of three layouts, chosen by each item's type. Type 1 nests a
 * MessageButtonAdapter list of the message's buttons. A tap on a button's ll_item reports the
 * outer row position and the button index to the listener. Type 2 shows a title, content and time.
 * Type 3 shows a title and time next to the avatar stored in UserPrefs. In every type, the content
 * and time views are hidden when their text is empty.
 */
package com.weltatra.www.app.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ChatMessageVO
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.util.GlideImageLoader

class ChatNewsAdapter(data: List<ChatMessageVO>?) : BaseMultiItemQuickAdapter<ChatMessageVO, BaseViewHolder>(data) {
    init {
        // These type numbers must match the item types the ChatMessageVO objects report.
        addItemType(1, R.layout.item_news1_layout);//按钮列表
        addItemType(2, R.layout.item_news2_layout);//单文本框
        addItemType(3, R.layout.item_news3_layout);//文本框+文字+头像
    }

    override fun convert(helper: BaseViewHolder?, item: ChatMessageVO?) {
        convertMessage(helper, item)
    }

    private var listener: OnRecyclerViewItemClickListener? = null

    /**
     * 按钮点击事件
     */
    interface OnRecyclerViewItemClickListener {
        fun onItemClick(pos1: Int, pos2: Int)
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        this.listener = listener
    }


    protected fun convertMessage(helper: BaseViewHolder?, vo: ChatMessageVO?) {
        // A null helper matches no branch, so nothing is bound.
        when (helper?.itemViewType) {
            1 -> {
                // The nested list is set up again on every bind, with a fresh inner adapter each
                // time.
                var rvButton: RecyclerView = helper.getView(R.id.rv_message_button);
                rvButton.setHasFixedSize(true);
                rvButton.isNestedScrollingEnabled = false;
                var messageButtonAdapter: MessageButtonAdapter = MessageButtonAdapter();
                rvButton.adapter = messageButtonAdapter;
                messageButtonAdapter.setNewData(vo?.buttons);
                // Also attaches the inner adapter to rvButton, which its child-click handling
                // relies on.
                messageButtonAdapter.bindToRecyclerView(rvButton);
                messageButtonAdapter.setOnItemChildClickListener { adapter, view, i ->
                    when (view.id) {
                        // For example, tapping the second button of the row at position 4 calls
                        // onItemClick(4, 1).
                        R.id.ll_item -> listener?.onItemClick(helper.layoutPosition, i);
                    }
                };
                helper.setText(R.id.tv_title, vo?.title)
                        .setText(R.id.tv_content, vo?.content)
                        .setGone(R.id.tv_content, !TextUtils.isEmpty(vo?.content))
                        .setGone(R.id.tv_time, !TextUtils.isEmpty(vo?.time))
                        .setText(R.id.tv_time, vo?.time)
            }
            2 -> {
                helper.setText(R.id.tv_title, vo?.title)
                        .setText(R.id.tv_content, vo?.content)
                        .setGone(R.id.tv_content, !TextUtils.isEmpty(vo?.content))
                        .setGone(R.id.tv_time, !TextUtils.isEmpty(vo?.time))
                        .setText(R.id.tv_time, vo?.time)
            }
            3 -> {
                helper.setText(R.id.tv_title, vo?.title)
                        .setGone(R.id.tv_time, !TextUtils.isEmpty(vo?.time))
                        .setText(R.id.tv_time, vo?.time)
                val imageView = helper.getView<ImageView>(R.id.iv_head)
                // Loads the current user's avatar from UserPrefs, not an image from the message,
                // so every type-3 row shows the same picture.
                GlideImageLoader.loadCircleImage(mContext, imageView, UserPrefs.userAvatar)
            }
        }

    }
}
