/*
 * Holds the goods image url, name and price text of an invoice confirmation.
 */
package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

data class GoodsInfo2(val img_url: String?, val name: String?, val price: String?) : BaseObservable()
