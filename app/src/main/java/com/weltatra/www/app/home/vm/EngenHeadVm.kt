/*
 * Holds the header state of the bio-test list. setList hands the indicator list to the adapter and
 * sets all three visibility flags from that same list, so the indicator parts and the empty hint
 * are never shown together. A tap on a row's ll_item view reads that row back from the adapter and
 * emits it once through itemEvent for the screen to handle.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BioProjectIndex
import com.weltatra.www.app.home.adapter.EngenHeadAdapter
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent

/** The bio-test list's header: its indicators (first and second parts), or the empty hint (third). */
class EngenHeadVm : BaseViewModel() {
    val adapter = EngenHeadAdapter()
    val firstLive = MediatorLiveData<Boolean>()
    val secondLive = MediatorLiveData<Boolean>()
    val thirdLive = MediatorLiveData<Boolean>()
    /** A tapped indicator. */
    val itemEvent = SingleLiveEvent<BioProjectIndex>()

    init {
        // Only the ll_item child view counts; clicks on any other registered child view of a row
        // are ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ll_item) itemEvent.value = adapter.data[position]
        }
    }

    fun setList(list: List<BioProjectIndex>) {
        adapter.setNewData(list)
        firstLive.value = list.isNotEmpty()
        secondLive.value = list.isNotEmpty()
        thirdLive.value = list.isEmpty()
    }

    class EngenHeadVmFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = EngenHeadVm() as T
    }
}
