/*
 * Shows each News row with a rounded cover image, a title and a read count. Tapping the row opens
 * CurrencyWebAt with the article URL, title, web type and share data in a Bundle. The adapter then
 * adds one to the item's read_count and rebinds that row so the new count appears.
 */
package com.weltatra.www.app.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.News
import com.weltatra.www.app.bean.ShareVO
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class ArticleListAdapter : BaseRetryAdapter<News, BaseViewHolder>(R.layout.item_article_layout) {
    override fun convert(helper: BaseViewHolder, item: News?) {
        convertArticle(helper, item);
    }

    protected fun convertArticle(helper: BaseViewHolder, news: News?) {
        val imageView = helper.getView<ImageView>(R.id.iv_icon)
        // The 4dp corner radius is turned into pixels for the current screen density.
        GlideImageLoader.loadRoundedImage(mContext, imageView, news?.main_image_url, DensityUtil.dpToPx(mContext, 4f));
        helper.setText(R.id.tv_title, news?.title)
                .setText(R.id.tv_read_count, "${news?.read_count}次阅读")
        val constraintLayout = helper.getView<ConstraintLayout>(R.id.cl_article_item);
        // A new listener is set on every bind, so the click always uses the news item this holder
        // currently shows.
        constraintLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var bundle: Bundle = Bundle();
                // The same URL is passed under two keys.
                bundle.putString("web_url", news?.information_url);
                bundle.putString("target_page_url", news?.information_url);
                bundle.putString("WEB_TITLE", news?.title);
                bundle.putInt("web_type", 1);
                // A missing title, paper or information_url is shared as an empty string;
                // the image URL may be null.
                bundle.putParcelable("shareInfo", ShareVO(news!!.title ?: "", news.paper ?: "", news.information_url ?: "", news.main_image_url));
                var intent: Intent = Intent(mContext, CurrencyWebAt::class.java);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                // The count changes only in the in-memory News object.
                news.read_count = news.read_count + 1
                // Uses the holder's position at click time, so the refresh still hits the right
                // row if the list shifted after binding.
                this@ArticleListAdapter.notifyItemChanged(helper.layoutPosition)
            }

        })
    }

}
