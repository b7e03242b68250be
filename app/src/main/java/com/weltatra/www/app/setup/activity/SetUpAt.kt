/*
 * Settings screen that shows the total cache size, clears caches after a confirmation dialog, and
 * removes the push alias when the view model emits one. Clearing runs on a background thread and
 * posts its result back to the cache row, which shows 0KB and a toast. Alias removal is driven by
 * the sendDeleteAlias LiveData, so each emitted value triggers one delete request.
 */
package com.weltatra.www.app.setup.activity

import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.SetUpAtBinding
import com.weltatra.www.app.setup.vm.SetUpVM
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.util.CacheUtils
import com.weltatra.www.baselibrary.util.DialogUtils
import com.umeng.message.PushAgent
import kotlinx.android.synthetic.main.set_up_at.*

class SetUpAt : BaseInjectActivity<SetUpAtBinding,SetUpVM>() {

	// True while the caches are being cleared.
	private var cacheClearing = false

	override fun initVariableId():Int {
		return 28
	}

	override fun initContentView(savedInstanceState:Bundle?):Int {
		return R.layout.set_up_at
	}

	override fun initViewObservable() {
		super.initViewObservable()
		// If measuring the cache throws, the error is printed and the row keeps its layout
		// content.
		try {
			//获取总缓存大小
			var cacheSize:String = CacheUtils.getTotalCacheSize(this)
			setCache.setItemContent(cacheSize)
		}catch (e:Exception){
			e.printStackTrace()
		}
		//清空缓存点击事件
		setCache.setOnClickListener(object:View.OnClickListener{
			override fun onClick(v:View?) {
				DialogUtils.showConfirmDialog(this@SetUpAt,resources.getString(R.string.clear_cache_hint),object:View.OnClickListener{
					override fun onClick(v:View?) {
						cacheClearing = true
						// Both clears run on AsyncTask's shared executor so file deletion stays
						// off the main thread.
						AsyncTask.execute(object:Runnable{
							override fun run() {
								CacheUtils.clearInternalCache(this@SetUpAt)
								CacheUtils.clearExternalCache(this@SetUpAt)
								// Posting to the view moves the label update and toast back to the
								// UI thread.
								setCache.post(object:Runnable{
									override fun run() {
										// Shows a fixed zero instead of measuring the cache again.
										setCache.setItemContent("0KB")
										toast(R.string.toast_clear_cache_success)
										cacheClearing = false
									}

								})
							}

						})

					}

				})
			}
		})
		// The safe call means no observer is attached when viewModel is null.
		viewModel?.sendDeleteAlias?.observe(this@SetUpAt,object:Observer<String>{
			fun deleteAlias(alias:String?){
				val mPushAgent = PushAgent.getInstance(this@SetUpAt)//Alias友盟推送别名删除
				// Deletes the alias under the alias_uid type; the outcome goes to
				// AliasDeleteCallback, which discards it.
				mPushAgent.deleteAlias(alias,"alias_uid",AliasDeleteCallback)
			}
			override fun onChanged(t:String?) {
				deleteAlias(t)
			}
		})
	}

}
