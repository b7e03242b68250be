/*
 * View model for the payment-success screen that seeds a live toolbar title from a string resource
 * and hands that LiveData to a CommonToolbar.
 */
package com.weltatra.www.app.shop.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

class PaymentSuccessVM : BaseViewModel() {
    val titleStr=MutableLiveData<String>(ResourceUtils.getString(R.string.payment_success))
    val title=CommonToolbar(titleStr)
    /**
     * Only delegates to the base class, so this screen does no extra setup on creation.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
    }
}
