/*
 * Drives the screen that enters, changes or deletes one glucose value of a chosen day. load
 * fetches the day's time slots into the adapter and selects one. select marks that slot, fills the
 * title, the toolbar's delete text and the shown value, and asks the view to scroll to it. The
 * view answers pickValue with pick, and save or deleteRecord send the selected slot. On success,
 * changed posts to EventBus and reloads the same day, while the SingleLiveEvent fields carry
 * one-off requests to the view.
 */
package com.weltatra.www.app.blood.vm

import android.text.SpannableString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.Range
import com.weltatra.www.app.bean.Record
import com.weltatra.www.app.bean.UpdateBloodSuger
import com.weltatra.www.app.blood.BloodApiImpl
import com.weltatra.www.app.blood.BloodRepository
import com.weltatra.www.app.blood.ap.BloodTimeAp
import com.weltatra.www.app.blood.fetch
import com.weltatra.www.app.blood.jsonBody
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.util.DateUtil
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Records or edits a glucose value: a day (from the calendar) has fixed time slots, each with at
 * most one record; the chosen slot's value is picked, saved (added or changed) or deleted.
 */
class BloodGlucoseRecordVM(private var code: String, recordTime: String) : BaseViewModel() {

    private val dataSource = BloodRepository(BloodApiImpl())
    private val saved = SingleLiveEvent<Boolean>()
    private val pickValue = SingleLiveEvent<Unit>()
    private val askDelete = SingleLiveEvent<Unit>()
    private val scroll = SingleLiveEvent<Int>()
    /**
     * Holds the value picked for the selected slot; select resets it to the slot's saved value or
     * 0.0, and save refuses anything 0 or below.
     */
    private val value = MutableLiveData<Double>()
    private val rightText = MutableLiveData<String>()

    /** The day shown, "yyyy-MM-dd 00:00:00". */
    private var date = (if (recordTime.length >= 10) recordTime.substring(0, 10) else DateUtil.formatDate(Date())) + " 00:00:00"
    private var bsCode: String? = null
    /**
     * The selected slot's name is kept across reloads so load can select the same slot again once
     * code has been cleared.
     */
    private var slotName: String? = null

    val toolbarConfig = ToolbarConfig(
        MutableLiveData(ResourceUtils.getString(R.string.blood_glucose_record)), rightText,
        BindingCommand(BindingAction { askDelete.call() })
    )
    val adapter = BloodTimeAp()
    val range = MediatorLiveData<Range>()
    val highlight = MediatorLiveData<SpannableString>()
    val empty = MediatorLiveData<Boolean>()
    val selected = MediatorLiveData<Boolean>()
    val name = MediatorLiveData<String>()
    val tip = MediatorLiveData<String>()
    val unit = MediatorLiveData<String>()

    /** Opens the value picker for the chosen slot. */
    val clickSelectTime = BindingCommand<Unit>(BindingAction {
        if (current() == null) toast(R.string.blood_choose_slot) else pickValue.call()
    })
    val clickUnit = clickSelectTime
    val clickSelected = BindingCommand<Unit>(BindingAction { save() })

    init {
        adapter.setOnItemChildClickListener { _, _, position -> select(position) }
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        load()
    }

    /** Saved: true when added, false when changed. */
    fun savedEvent(): LiveData<Boolean> = saved
    fun pickValueEvent(): LiveData<Unit> = pickValue
    fun askDeleteEvent(): LiveData<Unit> = askDelete
    fun scrollEvent(): LiveData<Int> = scroll
    fun pickedValue(): LiveData<Double> = value

    /** Shows [day] ("yyyy-MM-dd 00:00:00"), choosing the slot of [recordCode] if given. */
    fun showDay(day: String, recordCode: String) {
        // Setting code before load makes load prefer that record's slot; an empty recordCode falls
        // back to the slot last chosen by name.
        date = day
        code = recordCode
        load()
    }

    /** The value picked for the chosen slot. */
    fun pick(picked: Double) {
        value.value = picked
        // A value of 5.6 shows "5.6"; 0.0, which select passes for a slot with no reading, shows
        // "--".
        highlight.value = SpannableString(if (picked > 0) picked.toString() else "--")
    }

    /** Deletes the chosen slot's record. */
    fun deleteRecord() {
        val record = current() ?: return
        fetch(dataSource.deleteBloodSugarRecord(jsonBody(
            "bs_code" to bsCode, "record_code" to record.record_code, "record_type" to "BLOOD_SUGAR"))) {
            toast(R.string.delete_success)
            changed()
        }
    }

    private fun current(): Record? = adapter.data.firstOrNull { it.isSelect }

    private fun load() {
        fetch(dataSource.getBloodGlucoseDay(jsonBody("record_date" to date, "record_code" to code))) { day ->
            bsCode = day?.bs_code
            // range is only replaced when the answer has one, while tip and unit are overwritten
            // even with null.
            day?.range?.let { range.value = it }
            tip.value = day?.tip
            unit.value = day?.unit
            val list = day?.list ?: emptyList()
            adapter.setNewData(list)
            empty.value = list.isEmpty()
            // Slots are chosen in this order: the requested record, then the slot chosen before,
            // then the first slot without a record. An empty code matches nothing here, so after
            // changed the choice falls to slotName.
            var i = list.indexOfFirst { code.isNotEmpty() && it.record_code == code }
            if (i < 0) i = list.indexOfFirst { it.record_name == slotName }
            if (i < 0) i = list.indexOfFirst { it.record_code.isNullOrEmpty() }
            // For example, with four slots, an empty code and slotName matching index 2, select(2)
            // runs; if no rule matches, i is -1 and maxOf picks slot 0. An empty day selects
            // nothing.
            if (list.isEmpty()) selected.value = false else select(maxOf(i, 0))
        }
    }

    private fun select(position: Int) {
        // This leaves exactly one record flagged, so current() and the row highlights agree; every
        // row is redrawn because two flags may have changed.
        adapter.data.forEachIndexed { i, record -> record.isSelect = i == position }
        adapter.notifyDataSetChanged()
        val record = adapter.data[position]
        slotName = record.record_name
        selected.value = true
        name.value = date.substring(0, 10) + " " + record.record_name
        // Delete is offered only for a slot that already has a saved record.
        rightText.value = if (record.record_code.isNullOrEmpty()) "" else ResourceUtils.getString(R.string.delete)
        pick(record.blood_sugar ?: 0.0)
        scroll.value = position
    }

    private fun save() {
        val record = current() ?: return
        val picked = value.value ?: 0.0
        if (picked <= 0) {
            toast(R.string.blood_choose_value)
            return
        }
        // A slot without a record sends record_code as an empty string; the same test decides the
        // saved event below, which is true for such a slot.
        fetch(dataSource.saveBloodGlucose(jsonBody("record_date" to date, "record_name" to record.record_name,
            "blood_sugar" to picked, "record_code" to (record.record_code ?: "")))) {
            saved.value = record.record_code.isNullOrEmpty()
            changed()
        }
    }

    /** The list screen reloads, and so does this day. */
    private fun changed() {
        EventBus.getDefault().post(UpdateBloodSuger())
        // Clearing code makes the reload select by slotName, so the same slot stays chosen after a
        // save or delete.
        code = ""
        load()
    }

    class BloodGlucoseRecordVMFactory(private val recordCode: String, private val recordTime: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BloodGlucoseRecordVM(recordCode, recordTime) as T
    }
}
