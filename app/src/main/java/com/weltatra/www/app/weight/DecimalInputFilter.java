/*
 * Restricts typed input to a non-negative decimal with at most two fractional digits and a value
 * no larger than maxValue. Following the InputFilter contract, filter returns "" to drop the typed
 * text, null to accept it, or a replacement string.
 */
package com.weltatra.www.app.weight;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public double maxValue = 500;

    public static final int DECIMAL_PLACES = 2;
    private static final String DOT = ".";
    Pattern numberPattern;

    public DecimalInputFilter(double maxValue) {
        this.maxValue = maxValue;
        // Matches any run of digits and dots, including the empty string.
        numberPattern = Pattern.compile("([0-9]|" + "\\" + DOT + ")*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //source:当前输入的字符
        //dest:输入前的文字
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // 删除首位后.将位于第0位时，补0
            if (dstart == 0 && destText.indexOf(DOT) == 1)
                return "0";
            // An empty source is a deletion, and returning "" lets it go ahead. The check just
            // before instead inserts "0" when the first character of text like "5.2" is deleted,
            // leaving "0.2".
            return "";
        }

        //验证输入合法性
        Matcher matcher = numberPattern.matcher(source);

        //已经存在小数点的情况下
        if (destText.contains(DOT)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (DOT.equals(sourceText)) { //只能输入一个小数点
                    return "";
                }
            }

            //小数点后最多两位小数
            int index = destText.indexOf(DOT);
            // This is the number of digits after the dot plus one. For dest "12.34" it gives
            // 5-2=3, so another digit typed after the dot (dstart>2) is refused, while digits
            // before the dot are still allowed.
            int length = destText.trim().length() - index;
            if (length > DECIMAL_PLACES && dstart > index)
                return "";

        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (DOT.equals(sourceText) && dstart == 0) { //第一个输入小数点的情况补零
                    // A dot typed as the first character becomes "0.".
                    return "0" + DOT;
                }
                //首位不允许输入0
                if ("0".equals(sourceText) && dstart == 0) {
                    return "";
                }


            }
        }

        //验证大小
        double sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length()));
        //最大值验证
        if (sumText > maxValue) {
            // Returning the replaced span keeps the old text. For example, with maxValue 500 and
            // dest "50", typing "1" at the end gives 501, so nothing is inserted.
            return dest.subSequence(dstart, dend);
        }

        // Accepts the new input in place of any replaced text.
        return null;
    }
}
