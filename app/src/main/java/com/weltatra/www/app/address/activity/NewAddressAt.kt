/*
 * Screen for entering or editing an address: it reads an address bean, a type and a place-order
 * flag from the intent extras and passes them to NewAddressVM through its factory. The factory
 * takes the values held when initViewModel runs, so the extras reach the view model only if
 * initParam ran first.
 */
package com.weltatra.www.app.address.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.address.vm.NewAddressVM
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.AddressListVO
import com.weltatra.www.app.databinding.NewAddressAtBinding

class NewAddressAt : BaseInjectActivity<NewAddressAtBinding, NewAddressVM>() {
    var bean: AddressListVO? = null
    var type = 0
    private var mPlaceOrder = false
    override fun initVariableId(): Int {
        // binding variable id of the view model
        return 16
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.new_address_at
    }

    override fun initViewModel(): NewAddressVM? {
        val viewModelFactory: NewAddressVM.NewAddressVMFactory =
            NewAddressVM.NewAddressVMFactory(this, bean, type, mPlaceOrder)
        // The factory is used only when this activity has no NewAddressVM yet; on recreation the
        // existing one is returned with its original arguments.
        return ViewModelProviders.of(this, viewModelFactory).get(NewAddressVM::class.java)
    }

    override fun initParam() {
        super.initParam()
        val bundle = this.intent.extras
        if (bundle != null) {
            bean = bundle.getParcelable("bean")
            type = bundle.getInt("type", 0)
            // Missing extras leave the bean null, type 0 and mPlaceOrder false.
            mPlaceOrder = bundle.getBoolean("place_order")
        }
    }
}
