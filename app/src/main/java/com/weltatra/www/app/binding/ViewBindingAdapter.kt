package com.weltatra.www.app.binding

import android.graphics.Bitmap
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.weltatra.www.app.weight.CountdownTextView
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.weight.SwitchView

/**
 * View adapters that the data-binding classes call statically. Layouts used several names for the
 * same adapter; the synonyms delegate to one implementation.
 */
object ViewBindingAdapter {

    /**
     * Marks the spinner that setLoading adds, so a later call can find it and remove it.
     */
    private const val LOADING_TAG = "bind_loading"

    // ---- clicks: isThrottleFirst drops clicks that come within 1 s of the last one run ----

    @JvmStatic
    fun onClickCommand(view: View, command: BindingCommand<*>?, isThrottleFirst: Boolean) {
        // Each binding gets its own timestamp. It is null until the first run, so the first click
        // always passes, and rebinding starts afresh.
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes. Example: a click runs at 0 ms, a click
            // at 800 ms is dropped, and a click at 1200 ms runs.
            if (isThrottleFirst && last != null && now - last!! < 1000) return@setOnClickListener
            // Only clicks that run update the time; dropped ones don't extend the wait.
            last = now
            command?.execute()
        }
    }

    @JvmStatic
    fun bindClickCommand(view: View, command: BindingCommand<*>?, isThrottleFirst: Boolean) =
        onClickCommand(view, command, isThrottleFirst)

    @JvmStatic
    fun bindCommand(view: View, command: BindingCommand<*>?, isThrottleFirst: Boolean) =
        onClickCommand(view, command, isThrottleFirst)

    @JvmStatic
    fun setClickCommand(view: View, command: BindingCommand<*>?, isThrottleFirst: Boolean) =
        onClickCommand(view, command, isThrottleFirst)

    @JvmStatic
    fun setOnClickCommand(view: View, command: BindingCommand<*>?, isThrottleFirst: Boolean) =
        onClickCommand(view, command, isThrottleFirst)

    @JvmStatic
    fun bindClick(view: View, command: BindingCommand<*>?, isThrottleFirst: Boolean) =
        onClickCommand(view, command, isThrottleFirst)

    /** The toolbar's right-hand text. */
    @JvmStatic
    fun setRightAction(view: View, command: BindingCommand<*>?, isThrottleFirst: Boolean) =
        onClickCommand(view, command, isThrottleFirst)

    // ---- visibility: true shows the view, false makes it GONE ----

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun isVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun xml_textView_visiableOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    /** The opposite sense: true makes the view GONE. */
    @JvmStatic
    fun viewGone(view: View, gone: Boolean) = setVisible(view, !gone)

    /** Sets [state] as the visibility when it is VISIBLE (0), INVISIBLE or GONE; tells whether it was. */
    private fun applyVisibility(view: View, state: Int): Boolean {
        // VISIBLE is 0, INVISIBLE 4 and GONE 8, so a colour or resource of 0, 4 or 8 is taken as
        // visibility and never reaches the other branch.
        val isVisibility = state == View.VISIBLE || state == View.INVISIBLE || state == View.GONE
        if (isVisibility) view.visibility = state
        return isVisibility
    }

    /** [state] is a visibility constant (the default 0 shows the view), or else a colour int. */
    @JvmStatic
    fun setTextState(view: TextView, state: Int) {
        if (!applyVisibility(view, state)) view.setTextColor(state)
    }

    /** [state] is a visibility constant (the default 0 shows the view), or else a drawable resource. */
    @JvmStatic
    fun setImageState(view: ImageView, state: Int) {
        if (!applyVisibility(view, state)) view.setImageResource(state)
    }

    // ---- state, colours and images (0 = no value yet: the layout's own is kept) ----

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) view.isChecked = checked
    }

    /** [color] is a colour int. */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        // Because 0 is skipped, a fully transparent colour cannot be set this way.
        if (color != 0) view.setTextColor(color)
    }

    @JvmStatic
    fun bindTextColor(view: TextView, color: Int) = setTextColor(view, color)

    /** [res] is a drawable resource. */
    @JvmStatic
    fun bindBackground(view: View, res: Int) {
        if (res != 0) view.setBackgroundResource(res)
    }

    @JvmStatic
    fun setImageRes(view: ImageView, res: Int) {
        if (res != 0) view.setImageResource(res)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, res: Int) = setImageRes(view, res)

    /** [res] is the back icon's drawable; 0 shows none. */
    @JvmStatic
    fun setNavigationIcon(toolbar: Toolbar, res: Int) {
        // Here 0 clears the icon, unlike the other adapters, where 0 keeps the layout's value.
        if (res == 0) toolbar.navigationIcon = null else toolbar.setNavigationIcon(res)
    }

    @JvmStatic
    fun bindImageBitmap(view: ImageView, bitmap: Bitmap?) = view.setImageBitmap(bitmap)

    /** Spans may be clickable, so links are made to react to touches. */
    @JvmStatic
    fun setSpannableText(view: TextView, text: CharSequence?) {
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    // ---- send-code button: the view runs its own 60 s countdown ----

    /** [bgRes] is the button's background drawable (the view models' codeBg), as [bindBackground]. */
    @JvmStatic
    fun setSendEnabled(view: CountdownTextView, bgRes: Int) = bindBackground(view, bgRes)

    @JvmStatic
    fun setButtonState(view: CountdownTextView, bgRes: Int) = bindBackground(view, bgRes)

    /** A positive value (re)starts the countdown, a negative one stops it, 0 leaves it. */
    @JvmStatic
    fun setCountdown(view: CountdownTextView, countdown: Int) {
        // Any non-zero value cancels first, so a positive value always starts from a stopped
        // countdown.
        if (countdown != 0) view.cancelCountdown()
        if (countdown > 0) view.startCountdown()
    }

    // ---- input ----

    private fun TextView.afterTextChanged(block: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A null Editable reaches the block as the empty string.
        override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")
    })

    /** After each edit, tells whether the text is a whole mobile number: 11 digits shown 3-4-4, 13 chars. */
    @JvmStatic
    fun onInputCommand(view: TextView, command: BindingCommand<Boolean>?) =
        view.afterTextChanged { command?.execute(it.length == 13) }

    /**
     * Only the length is tested. Example: "138 1234 5678" is 13 characters and gives true; any
     * other length gives false.
     */
    @JvmStatic
    fun bindInputMonitor(view: TextView, command: BindingCommand<Boolean>?) = onInputCommand(view, command)

    /** Hands the text to [command] after each edit. */
    @JvmStatic
    fun setTextChangeCommand(view: TextView, command: BindingCommand<String>?) =
        view.afterTextChanged { command?.execute(it) }

    @JvmStatic
    fun bindTextChange(view: TextView, command: BindingCommand<String>?) = setTextChangeCommand(view, command)

    @JvmStatic
    fun bindTextCommand(view: TextView, command: BindingCommand<String>?) = setTextChangeCommand(view, command)

    /**
     * Fires both when the view gains focus and when it loses it, with the new state.
     */
    @JvmStatic
    fun bindFocusChange(view: View, command: BindingCommand<Boolean>?) =
        view.setOnFocusChangeListener { _, hasFocus -> command?.execute(hasFocus) }

    /**
     * Also fires when the state is set from code, such as by setChecked.
     */
    @JvmStatic
    fun setOnCheckedChangedCommand(view: CompoundButton, command: BindingCommand<Boolean>?) =
        view.setOnCheckedChangeListener { _, checked -> command?.execute(checked) }

    /** A tap flips the switch; the new state goes to [command]. */
    @JvmStatic
    fun bindSwitchCommand(view: SwitchView, command: BindingCommand<Boolean>?) =
        view.setOnStateChangedListener { _, opened -> command?.execute(opened) }

    @JvmStatic
    fun bindSwitchOpened(view: SwitchView, opened: Boolean) = view.setOpened(opened)

    /** Typing and the cursor are allowed only when [editable]. */
    @JvmStatic
    fun setEditable(view: EditText, editable: Boolean) {
        view.isFocusable = editable
        view.isFocusableInTouchMode = editable
        view.isCursorVisible = editable
        if (!editable) view.clearFocus()
    }

    // ---- loading ----

    /** While [loading], a spinner is shown at the top of the layout. */
    @JvmStatic
    fun setLoading(view: View, loading: Boolean) {
        // Views that are not a ViewGroup are left alone, since there is nowhere to add the
        // spinner.
        val group = view as? ViewGroup ?: return
        // The search covers the whole subtree, so the spinner is removed from its own parent,
        // which may not be group.
        val spinner = group.findViewWithTag<View>(LOADING_TAG)
        if (loading && spinner == null) {
            // Index 0 puts the spinner first in the group; repeated true calls add only one.
            group.addView(ProgressBar(view.context).apply { tag = LOADING_TAG }, 0)
        } else if (!loading && spinner != null) {
            (spinner.parent as ViewGroup).removeView(spinner)
        }
    }

    /** true shows the header as refreshing without running the refresh command; false closes it. */
    @JvmStatic
    fun setRefreshing(view: SmartRefreshLayout, refreshing: Boolean) {
        if (refreshing) view.autoRefreshAnimationOnly() else view.finishRefresh()
    }
}
