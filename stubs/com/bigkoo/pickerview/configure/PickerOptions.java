// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by Maven Central: only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

/** The settings a builder collects and its picker view reads. */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String textSubmit = "确定", textCancel = "取消", textTitle = "";
    public int colorSubmit = 0xFF057DFF, colorCancel = 0xFF057DFF, colorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = 0xFFFFFFFF, textColorCenter = 0xFF2A2A2A;
    public int sizeSubmitCancel = 17, sizeTitle = 18, sizeContent = 18;
    public boolean centerLabel = true, outSideCancelable = true;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String[] labels = new String[6];
    public int[] xOffset = new int[6];

    public PickerOptions(Context context) {
        this.context = context;
    }
}
