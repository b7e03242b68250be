// A digit-code input drawn as one box per digit (android:maxLength boxes, 4 by default); getText() is the code typed.
package com.weltatra.www.baselibrary.weight.verification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * onDraw does not call super, so the boxes and digits it draws replace the EditText's usual text;
 * the box count is fixed at construction.
 */
public class PinEntryEditText extends EditText {
    private final int length;
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG), digit = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:maxLength from the XML attributes; a missing, zero or negative value gives
        // 4.
        int n = attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        length = n > 0 ? n : 4;
        // Replaces any filters, so at most length characters are kept.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackground(null);
        setCursorVisible(false);
        // No long press, so the selection menu does not open.
        setLongClickable(false);
        box.setStyle(Paint.Style.STROKE);
        box.setStrokeWidth(getResources().getDisplayMetrics().density);
        digit.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // keep the caret at the end so digits are always typed and deleted in order
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection calls back here with both ends at the end, and that call then passes to
            // super.
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density, gap = 8 * d;
        // Example: 400 px wide, no padding, density 2, length 4: gap 16, w = (400 - 48) / 4 = 88,
        // boxes start at 0, 104, 208, 312.
        float w = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (length - 1)) / length;
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        CharSequence code = getText() == null ? "" : getText();
        digit.setColor(getCurrentTextColor());
        digit.setTextSize(getTextSize());
        for (int i = 0; i < length; i++) {
            float left = getPaddingLeft() + i * (w + gap);
            rect.set(left, top, left + w, bottom);
            // Highlights the box the next digit goes into, only while focused; once the code is
            // full no box is highlighted.
            box.setColor(i == code.length() && isFocused() ? 0xFF5F77F6 : 0xFFCCCCCC);
            canvas.drawRoundRect(rect, 4 * d, 4 * d, box);
            if (i < code.length()) {
                // Subtracting half of ascent plus descent puts the glyph's vertical centre on the
                // box centre.
                canvas.drawText(code, i, i + 1, rect.centerX(), rect.centerY() - (digit.ascent() + digit.descent()) / 2, digit);
            }
        }
    }
}
