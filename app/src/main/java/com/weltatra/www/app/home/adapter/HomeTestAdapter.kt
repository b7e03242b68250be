/*
 * Binds a test-results list in which type 1 is a section title, type 2 a tested item and type 4 an
 * untested item that shares the content layout. For a tested item, typeStatus chooses how the
 * status text looks. With 2, the status text is colored by item_status; with 1, it is replaced by
 * value_flag_text and colored by value_flag.
 */
package com.weltatra.www.app.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HomeCheckNew

//检测多类型的adapter
class HomeTestAdapter(data: List<HomeCheckNew>?) :
    BaseMultiItemQuickAdapter<HomeCheckNew, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.home_test_title_layout)
        addItemType(2, R.layout.home_test_content_layout)
        // Type 4 reuses the content layout and only changes which views are shown.
        addItemType(4, R.layout.home_test_content_layout)

    }

    override fun convert(helper: BaseViewHolder, item: HomeCheckNew) {
        convertItem(helper, item)
    }

    protected fun convertItem(holder: BaseViewHolder?, hcn: HomeCheckNew?) {
        when (holder?.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_title, hcn?.title)
            }
            2 -> {
                // Each bind restores the visible views, the plain text2 color and the click
                // target, so a recycled row starts from defaults before typeStatus adjusts it.
                holder.setGone(R.id.tv_test_title, true).setGone(R.id.tv_test_content, true).setGone(
                    R.id.tv_no_test,
                    false
                ).setText(R.id.tv_test_title, hcn?.content?.item_name)
                    .setText(R.id.tv_test_content, hcn?.content?.item_status_text)
                    .setTextColor(R.id.tv_test_content, ContextCompat.getColor(mContext, R.color.text2))
                    .addOnClickListener(R.id.cl_item_detail)

                val textView = holder.getView<TextView>(R.id.tv_test_content)

                // Bold status colored by item_status; any status other than the three listed keeps
                // the text2 set above.
                if (hcn?.typeStatus == 2) {

                    textView.paint.isFakeBoldText = true
                    when (hcn?.content?.item_status) {
                        "SUB_HEALTH" -> {
                            holder.setTextColor(
                                R.id.tv_test_content,
                                ContextCompat.getColor(mContext, R.color.color_FF9D4D)
                            )
                        }
                        "DISEASE" -> {
                            holder.setTextColor(
                                R.id.tv_test_content,
                                ContextCompat.getColor(mContext, R.color.text3)
                            )
                        }
                        "HEALTH" -> {
                            holder.setTextColor(
                                R.id.tv_test_content,
                                ContextCompat.getColor(mContext, R.color.color_48B79C)
                            )
                        }
                    }
                } else if (hcn?.typeStatus == 1) {

                    // Here the flag text replaces item_status_text. "L" or "H" gives text3 and
                    // bold; any other flag, null included, gives text2 at normal weight.
                    holder.setText(R.id.tv_test_content, hcn?.content?.value_flag_text)
                        .setTextColor(
                            R.id.tv_test_content,
                            when {
                                hcn?.content?.value_flag == "L" -> ContextCompat.getColor(mContext, R.color.text3)
                                hcn?.content?.value_flag == "H" -> ContextCompat.getColor(mContext, R.color.text3)
                                else -> ContextCompat.getColor(mContext, R.color.text2)
                            }
                        )

                    // Bold is set in both directions, so a recycled row that was bold is cleared.
                    textView.paint.isFakeBoldText =
                        hcn?.content?.value_flag == "L" || hcn?.content?.value_flag == "H"

                }

            }
            // Hides the title and content and shows only the fixed untested text, with the same
            // click target as a tested item.
            4 -> {
                holder.setGone(R.id.tv_test_title, false).setGone(R.id.tv_test_content, false).setGone(
                    R.id.tv_no_test,
                    true
                )
                    .setText(R.id.tv_no_test, "该项未检测")
                    .addOnClickListener(R.id.cl_item_detail)
            }
        }

    }


}
