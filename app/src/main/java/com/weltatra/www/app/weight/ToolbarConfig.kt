/*
 * Holds observable toolbar settings for data binding: a title, optional right-side text, action
 * and image, and a style. On construction the style picks the back icon drawable for firstCounter
 * and the text colour for secondCounter. A null style leaves both empty.
 */
package com.weltatra.www.app.weight

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.binding.command.BindingCommand

class ToolbarConfig(
    var title: MutableLiveData<String>,
    var rightText: MutableLiveData<String>? = null,
    var rightAction: BindingCommand<Unit>? = null,
    var rightImg: MediatorLiveData<Int>? = null,
    var style: ToolbarStyle? = ToolbarStyle.Normal
) {
    var firstCounter: MediatorLiveData<Int> = MediatorLiveData()
    var secondCounter: MediatorLiveData<Int> = MediatorLiveData()

    init {
        applyStyle()
    }

    /**
     * Runs once from init, so changing style later does not update the counters. HIDE sets no icon
     * but keeps the normal text colour.
     */
    private fun applyStyle() {
        style?.let {
            when (it) {
                ToolbarStyle.Normal -> {
                    firstCounter.value = R.drawable.back
                    secondCounter.value = ResourceUtils.getColor(R.color.text)
                }
                ToolbarStyle.White -> {
                    firstCounter.value = R.drawable.white_return
                    secondCounter.value = ResourceUtils.getColor(R.color.white)
                }
                ToolbarStyle.HIDE -> {
                    firstCounter.value = null
                    secondCounter.value = ResourceUtils.getColor(R.color.text)
                }
            }
        }
    }
}
