/*
 * Checks DialogUtils' pickup-time dialog by reading its slot list from the RecyclerView adapter:
 * switching between the today and tomorrow tabs must swap the list and switching back must restore
 * it, and after a slot is tapped the confirm view must report it to the callback.
 */
package com.weltatra.www.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.weltatra.www.app.bean.PickUpTimeVO;
import com.weltatra.www.app.util.DialogUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The pickup-slot dialog of app.util.DialogUtils. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelpersTest {

    /**
     * Reads each slot's start time from the adapter's data, not from row views, so it works before
     * the list is laid out; the cast expects a BaseQuickAdapter holding PickUpTimeVO items.
     */
    private static List<String> starts(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.rv_time);
        List<String> out = new ArrayList<>();
        for (Object slot : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((PickUpTimeVO) slot).getStart_time());
        }
        return out;
    }

    @Test
    public void pickupTabsShowTheirOwnDaysSlotsAndConfirmReportsTheChoice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element array so the lambda can store the bean the dialog reports.
        PickUpTimeVO[] chosen = new PickUpTimeVO[1];
        DialogUtils.INSTANCE.showDialogPickUpDate(host, new PickUpTimeVO(), bean -> chosen[0] = bean);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> first = starts(dialog);

        dialog.findViewById(R.id.tv_tomorrow).performClick();
        List<String> second = starts(dialog);
        // The two days must differ, or the tab switch would not be shown to change the list.
        assertNotEquals(first, second);
        dialog.findViewById(R.id.tv_today).performClick();
        assertEquals(first, starts(dialog));

        RecyclerView list = dialog.findViewById(R.id.rv_time);
        // The RecyclerView has no child rows until it is measured and laid out, so getChildAt(0)
        // would be null without this pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        list.getChildAt(0).findViewById(R.id.tv_time).performClick();
        list.getChildAt(0).findViewById(R.id.tv_time).performClick(); // tapped again: stays chosen
        // Laid out again so the row reflects the state left by both taps before its text color is
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        assertEquals(host.getColor(R.color.main_color), ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getCurrentTextColor());
        dialog.findViewById(R.id.tv_sure).performClick();
        // Today's first slot is what the callback got, so the second tap did not clear the choice.
        assertEquals(first.get(0), chosen[0].getStart_time());
    }
}
