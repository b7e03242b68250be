package com.weltatra.www.app.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The search box of the city picker and the branch list (a plain one-line EditText). */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatEditText(context, attrs, android.R.attr.editTextStyle)
