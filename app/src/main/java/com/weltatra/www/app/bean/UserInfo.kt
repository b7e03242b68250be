package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/**
 * The signed-in user's profile as the server returns it. Observable, so the personal-info form
 * redraws when a field is changed in place and notifyChange is called.
 */
class UserInfo(
        var sex: String? = null,
        var birthday: String? = null,
        var ethnic: String? = null,
        var avatar: String? = null,
        var nickname: String? = null,
        var real_name: String? = null,
        var mobile: String? = null,
        var card_id: String? = null,
        var introduce_name: String? = null,
        var bmi: Bmi = Bmi()
) : BaseObservable()
