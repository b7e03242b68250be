/*
 * Message screen. It only supplies its layout and binding variable id to the base activity and
 * adds no logic of its own.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.MessageAtBinding
import com.weltatra.www.app.home.vm.MessageVM

/**
 * 消息
 */
class MessageAt : BaseInjectActivity<MessageAtBinding, MessageVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.message_at
    }

    override fun initVariableId(): Int {
        return 19
    }
}
