/*
 * Fetches the blood-sugar table once, when created: a single request for page 1 with page_size 31,
 * whose rows go straight into the FromAp adapter, one row per day.
 */
package com.weltatra.www.app.blood.vm

import androidx.lifecycle.LifecycleOwner
import com.weltatra.www.app.blood.BloodApiImpl
import com.weltatra.www.app.blood.BloodRepository
import com.weltatra.www.app.blood.ap.FromAp
import com.weltatra.www.app.blood.fetch
import com.weltatra.www.app.blood.jsonBody
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/** The blood-sugar table: the recorded values of the last 31 days, by time slot. */
class FormVM : BaseViewModel() {
    val ap = FromAp()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        fetch(BloodRepository(BloodApiImpl()).getBloodGlucoseForm(jsonBody("page" to 1, "page_size" to 31))) {
            ap.setNewData(it?.toMutableList())
        }
    }
}
