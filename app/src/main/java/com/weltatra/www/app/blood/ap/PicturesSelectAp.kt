package com.weltatra.www.app.blood.ap

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.util.GlideImageLoader

/** The pictures of a medication record (urls); an empty item is the "add" cell shown while editable. */
class PicturesSelectAp : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pictures_select_item) {
    var editable = false

    override fun convert(helper: BaseViewHolder, item: String) {
        val image = helper.getView<ImageView>(R.id.iv_picture)
        // An empty string marks the add cell.
        if (item.isEmpty()) image.setImageResource(R.drawable.picture_add)
        else GlideImageLoader.loadImage(mContext, image, item)
        // The delete icon shows only on real pictures while editable. Both views report to one
        // listener, which checks the view id.
        helper.setGone(R.id.iv_delete, editable && item.isNotEmpty())
            .addOnClickListener(R.id.iv_picture, R.id.iv_delete)
    }
}
