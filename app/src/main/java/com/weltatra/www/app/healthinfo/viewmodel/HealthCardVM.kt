/*
 * Daily health check-in logic: it swaps three fixed item lists into one adapter, records choices
 * on the items themselves, and posts them as one JSON body. Tab clicks call show, which replaces
 * the adapter data and fires scrollToTopEvent. Item clicks toggle isSelect or set selectTitle on
 * the shared HealthCardData objects, so choices survive tab switches. Submit joins the choices
 * into three strings and sends them only when at least one is non-empty.
 */
package com.weltatra.www.app.healthinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HealthCardData
import com.weltatra.www.app.blood.fetch
import com.weltatra.www.app.blood.jsonBody
import com.weltatra.www.app.healthinfo.adapter.HealthCardListAdapter
import com.weltatra.www.app.healthinfo.datasoure.HealthDataSourceImpl
import com.weltatra.www.app.healthinfo.datasoure.HealthRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent

/**
 * Today's health card: sport (any number), stool (one) and the diet of each meal, one tab each;
 * submitting checks in for today.
 */
class HealthCardVM : BaseViewModel() {
    private val diets = listOf("素菜", "肉", "米面", "均衡", "代餐", "空腹")
    private val tabs = listOf(
        listOf("散步", "跑步", "骑行", "游泳", "瑜伽", "球类").map { HealthCardData(1, title = it) },
        listOf("干硬", "偏硬", "正常", "偏软", "稀水").map { HealthCardData(2, title = it, icon = R.drawable.stool_shape) },
        listOf("早餐", "午餐", "晚餐").map { HealthCardData(3, title = it) }
    )

    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.health_card)))
    val adapter = HealthCardListAdapter()
    val scrollToTopEvent = SingleLiveEvent<Unit>()
    val clickSport = BindingCommand<Unit>(BindingAction { show(0) })
    val clickStool = BindingCommand<Unit>(BindingAction { show(1) })
    val clickDiet = BindingCommand<Unit>(BindingAction { show(2) })
    val clickSubmit = BindingCommand<Unit>(BindingAction { submit() })

    init {
        show(0)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            // indexOf gives -1 for any view not among the six radio ids, sending the click to the
            // toggle branch. Index i picks diets[i], so rb3 selects the third diet label.
            val diet = listOf(R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6).indexOf(view.id)
            if (diet >= 0) item.selectTitle = diets[diet]
            else {
                // For type 2, every other shown item is cleared first, so at most one stays
                // selected.
                if (item.type == 2) adapter.data.filter { it !== item }.forEach { it.isSelect = false }
                // isSelect may be null; null or false become true, and true becomes false.
                item.isSelect = item.isSelect != true
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun show(tab: Int) {
        adapter.setNewData(tabs[tab])
        scrollToTopEvent.value = Unit
    }

    /**
     * An item with a null title still adds an empty entry between separators.
     */
    private fun chosen(tab: Int) = tabs[tab].filter { it.isSelect == true }.joinToString("、") { it.title ?: "" }

    private fun submit() {
        val diet = tabs[2].filter { it.selectTitle != null }.joinToString("；") { it.title + "：" + it.selectTitle }
        if (chosen(0).isEmpty() && chosen(1).isEmpty() && diet.isEmpty()) {
            toast(R.string.health_card_hint)
            return
        }
        fetch(HealthRepository(HealthDataSourceImpl()).healthCheckIn(
            jsonBody("sport" to chosen(0), "stool" to chosen(1), "diet" to diet))) {
            toast(R.string.submission_success)
            finish()
        }
    }
}
