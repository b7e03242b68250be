/*
 * An order's goods (image URL, name and price) as an observable for data binding.
 */
package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

data class OrderGoodsInfo(val goods_img_url: String?, val goods_name: String?, val goods_price: String?) : BaseObservable()
