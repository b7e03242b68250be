/*
 * Backs the header above the customer-service list. The official account name is read from
 * resources once, and copyCommand pushes that same text through copyEvent, which the view observes
 * in order to put it on the clipboard.
 */
package com.weltatra.www.app.setup.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent

/** The customer-service list's header: the official account, which the user can copy. */
class CustomerServiceHeadVM : BaseViewModel() {

    val accountName = ResourceUtils.getString(R.string.official_account_name)

    private val copyEvent = SingleLiveEvent<String>()

    /** Carries the text to put on the clipboard. */
    fun getCopyEvent(): LiveData<String> = copyEvent

    val copyCommand = BindingCommand<Unit>(BindingAction { copyEvent.value = accountName })

    @Suppress("UNCHECKED_CAST")
    class CustomerServiceHeadVMFactory : ViewModelProvider.Factory {
        // Always returns a new CustomerServiceHeadVM, whatever class is asked for.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CustomerServiceHeadVM() as T
    }
}
