/*
 * Picks each blood record's view type straight from its type field, which BloodRecordAp maps to
 * layouts 1 and 2.
 */
package com.weltatra.www.app.blood.ap

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.weltatra.www.app.bean.BloodSugarItem

class BloodRecordTypeDelegate : MultiTypeDelegate<BloodSugarItem>() {
    override fun getItemType(entity: BloodSugarItem): Int = resolveItemType(entity)


    protected fun resolveItemType(entity: BloodSugarItem): Int = entity.type
}
