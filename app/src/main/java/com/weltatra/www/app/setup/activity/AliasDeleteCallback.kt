/*
 * Shared push-alias callback whose result handler ignores success and message.
 */
package com.weltatra.www.app.setup.activity

import com.umeng.message.UTrack

object AliasDeleteCallback:UTrack.ICallBack {
	override fun onMessage(isSuccess:Boolean,message:String?) {
	}
}
