// An EditText that groups what is typed as 3-4-4 with spaces, e.g. "138 0013 8000" (longer input goes on in groups of 4).
package com.weltatra.www.baselibrary.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContentWithSpaceEditText extends EditText {
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag stops the replace in reformat from re-entering it, since replace calls
                // this watcher synchronously.
                if (!formatting) reformat(s);
            }
        });
        // Text from XML is set in super before the watcher exists, so it is formatted once here.
        if (getText() != null && getText().length() > 0) reformat(getText());
    }

    /** The text without its spaces, e.g. "13800138000". */
    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private void reformat(Editable s) {
        String raw = s.toString().replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            // A space goes before index 3, 7, 11, …: 3 characters, then groups of 4.
            if (i == 3 || (i > 3 && (i - 3) % 4 == 0)) out.append(' ');
            out.append(raw.charAt(i));
        }
        // Already grouped: leaving the text alone ends the watcher loop.
        if (out.toString().equals(s.toString())) return;
        // keep the caret after the same number of non-space characters
        int sel = Math.max(0, Math.min(getSelectionEnd(), s.length())), kept = 0;
        for (int i = 0; i < sel; i++) if (s.charAt(i) != ' ') kept++;
        // filters (e.g. digits only) would drop the spaces, so they are lifted for this edit
        InputFilter[] filters = s.getFilters();
        formatting = true;
        s.setFilters(new InputFilter[0]);
        s.replace(0, s.length(), out);
        s.setFilters(filters);
        formatting = false;
        int pos = 0;
        while (pos < s.length() && kept > 0) if (s.charAt(pos++) != ' ') kept--;
        setSelection(Math.min(pos, s.length()));
    }
}
