/*
 * Turns one IndexDetailBean into the state a detail screen binds to: onCreate publishes the bean
 * and its title, builds a styled value-and-unit string, and fills the reference adapter while
 * setting a flag that says whether that list shows. Nothing is filled until onCreate runs, and the
 * factory exists so the view model can be built with the bean it needs.
 */
package com.weltatra.www.app.home.vm

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.weltatra.www.app.R
import com.weltatra.www.app.RsjApp
import com.weltatra.www.app.bean.IndexDetailBean
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.home.adapter.RelevantKnowledgeAdapter
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

class BiochemistryDetailVM(val bean: IndexDetailBean) : BaseViewModel() {

    val titleStr: MutableLiveData<String> = MutableLiveData(ResourceUtils.getString(R.string.engen_report))

    val title: CommonToolbar = CommonToolbar(titleStr)

    val adapter: RelevantKnowledgeAdapter = RelevantKnowledgeAdapter()

    val infoBean: MutableLiveData<IndexDetailBean?> = MutableLiveData()

    val relevantDisplay: MutableLiveData<Boolean?> = MutableLiveData()

    val finalValueStr: MutableLiveData<SpannableString> = MutableLiveData()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)

        // The list starts hidden so the flag has a value even before the reference check below.
        relevantDisplay.value = false

        infoBean.value = bean

        bean?.let {
            titleStr.value = bean.title

            // Exactly one space separates value and unit, and every span below depends on it: the
            // value covers [0, final_value.length) and the unit [final_value.length + 1, length),
            // so for "5.6 mmol/L" that is 0..3 and 4..10.
            val originalString = "${it.final_value} ${it.unit}"
            val spannableString = SpannableString(originalString)

            val length = spannableString.length

            val boldSpan1 = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan1, 0, it.final_value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(ResourceUtils.dp2px(18F).toInt()), 0,
                it.final_value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // An empty unit makes the start equal to length, so the unit size and colour spans
            // cover no text.
            spannableString.setSpan(AbsoluteSizeSpan(ResourceUtils.dp2px(12F).toInt()),
                it.final_value.length + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val textColor1 =
                ContextCompat.getColor(RsjApp.getInstance(), R.color.text)
            val colorSpan1 = ForegroundColorSpan(textColor1)
            spannableString.setSpan(colorSpan1, 0, it.final_value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val textColor2 =
                ContextCompat.getColor(RsjApp.getInstance(), R.color.text_hint2)
            val colorSpan2 = ForegroundColorSpan(textColor2)
            spannableString.setSpan(colorSpan2, it.final_value.length + 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            finalValueStr.value = spannableString

            // A null or empty reference list hides the section and leaves the adapter's existing
            // data untouched.
            if (it.reference?.isNotEmpty() == true) {
                relevantDisplay.value = true
                adapter.setNewData(it.reference)
            } else {
                relevantDisplay.value = false
            }
        }
    }

    /**
     * Hands the bean to the constructor, since a default factory could not supply it.
     */
    class BiochemistryDetailVMFactory(val bean: IndexDetailBean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BiochemistryDetailVM(bean) as T
        }
    }

}
