package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** Where the sample goes: the laboratory's address and its receiver ("name phone"). */
class TargetInfo(var address: String? = null, var userInfo: String? = null) : BaseObservable()
