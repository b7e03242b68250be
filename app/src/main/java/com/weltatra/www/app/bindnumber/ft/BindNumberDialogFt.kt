/*
 * Edits a kit number in a single EditText inside an AlertDialog, taking the starting text from the
 * arguments written by newInstance. The result goes to the callback set with setOnEditListener.
 */
package com.weltatra.www.app.bindnumber.ft

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.weltatra.www.app.R

/**
 * Typing a kit's number. The listener gets the typed text with 2 (confirm), or the text it was
 * opened with and 1 (cancel, back).
 */
class BindNumberDialogFt : DialogFragment() {
    private var listener: ((String, Int) -> Unit)? = null
    /**
     * Read from the arguments on each access. It is the empty string when there are no arguments
     * or no "text" key.
     */
    private val text get() = arguments?.getString("text").orEmpty()

    fun setOnEditListener(listener: (content: String, i: Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val edit = EditText(requireContext())
        // An id is needed for Android's view state saving to cover the EditText.
        edit.id = android.R.id.edit
        edit.setText(text)
        edit.setHint(R.string.bn_bind_number_hint)
        return AlertDialog.Builder(requireContext()).setTitle(R.string.bn_bind_number_title).setView(edit)
            .setNegativeButton(R.string.cancel) { _, _ -> listener?.invoke(text, 1) }
            .setPositiveButton(R.string.sure) { _, _ -> listener?.invoke(edit.text.toString().trim(), 2) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or a tap outside arrives here instead of at a button, and reports the
        // original text with 1, like cancel.
        listener?.invoke(text, 1)
    }

    companion object {
        fun newInstance(text: String) = BindNumberDialogFt().apply { arguments = Bundle().apply { putString("text", text) } }
    }
}
