/*
 * Limits an EditText by a weighted length in which each char above 255 counts two and every other
 * char counts one. Returning null from filter keeps the edit as typed.
 */
package com.weltatra.www.app.util;

import android.text.InputFilter;
import android.text.Spanned;

public class ByteLengthFilter implements InputFilter {

    private int maxLength = 30;

    public void setMaxLength(int max) {
        this.maxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The projected weight is the current weight, minus the span being replaced, plus the
        // inserted text. Edits that stay within maxLength pass unchanged.
        if (getByteLength(dest.toString()) - getByteLength(dest.subSequence(dstart, dend).toString()) + getByteLength(source.toString()) > maxLength) {
            // With maxLength 30 the bound is 30 - 10*2 = 10. Inserts are therefore trimmed only
            // while the field weighs under 10, and are dropped otherwise. For example, at weight 4
            // the insert keeps 15 - 2 = 13 chars.
            if (getByteLength(dest.toString()) < maxLength - maxLength / 3 * 2) {
                if (getByteLength(dest.toString()) == 0) {
                    return source.toString().substring(0, maxLength / 2);
                } else if (getByteLength(dest.toString()) % 2 == 0) {
                    return source.toString().substring(0, maxLength / 2 - getByteLength(dest.toString()) / 2);
                } else {
                    return source.toString().substring(0, maxLength / 2 - (getByteLength(dest.toString()) / 2 + 1));
                }
            } else {
                return "";
            }
        }
        return null;
    }

    public int getByteLength(String value) {
        int valueLength = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) > 255) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }
        return valueLength;
    }
}
