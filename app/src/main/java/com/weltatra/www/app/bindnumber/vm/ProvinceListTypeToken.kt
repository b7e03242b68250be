/*
 * Captures the generic type List<ProvinceListVO> so Gson can deserialize province lists.
 */
package com.weltatra.www.app.bindnumber.vm

import com.google.gson.reflect.TypeToken
import com.weltatra.www.app.bean.ProvinceListVO

class ProvinceListTypeToken : TypeToken<List<ProvinceListVO>>() {
}
