package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** Body measurements of the user, as text; the server sends 0 for an unknown value. */
class Bmi(
        var height: String? = null,
        var hips: String? = null,
        var waistline: String? = null,
        var weight: String? = null
) : BaseObservable()
