/*
 * Opens the development screens and one screen built on the older header base classes, and checks
 * each does what its code wires up. TestActivity's button sends a mini-program launch request
 * through WXAPIFactory only once its text field has content, and its three chart buttons must each
 * leave the chart measurable and drawable. Test2Activity is checked for its scaling list layout
 * and Test3Activity for its looping pager. HeaderScreen is a minimal BaseHeaderActivity subclass
 * used to check the title, where the content lands, the state views and the back button.
 */
package com.weltatra.www.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.leochuan.ScaleLayoutManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltatra.www.app.base.view.BaseActivity;
import com.weltatra.www.app.base.view.BaseHeaderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dev-only screens from the manifest and a screen on the legacy MVP bases. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    @Test
    public void devScreensOpenAndDoWhatTheirCodeDoes() {
        // lastSent is static and keeps the last request sent; clearing it first means the null
        // below really shows that an empty field sent nothing.
        WXAPIFactory.lastSent = null;
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.findViewById(R.id.btn).performClick();
        assertEquals(null, WXAPIFactory.lastSent);
        ((EditText) test.findViewById(R.id.et_content)).setText("pages/index");
        test.findViewById(R.id.btn).performClick();
        // Once the field has text, the request carries that text as its path.
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) WXAPIFactory.lastSent;
        assertEquals("pages/index", req.path);
        assertEquals(0, req.miniprogramType);
        View chart = test.findViewById(R.id.lcv_view);
        for (int id : new int[] {R.id.btn1, R.id.btn2, R.id.btn3}) {
            test.findViewById(id).performClick();
            // Each chart mode is measured, laid out and drawn onto a 720 by 400 bitmap, so any
            // failure in its drawing code surfaces here.
            chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            chart.layout(0, 0, 720, 400);
            chart.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)));
        }

        Test2Activity carousel = Robolectric.buildActivity(Test2Activity.class).setup().get();
        RecyclerView list = carousel.findViewById(R.id.recyclerView);
        assertTrue(list.getLayoutManager() instanceof ScaleLayoutManager);
        // The carousel list runs vertically and uses the adapter the activity exposes.
        assertEquals(RecyclerView.VERTICAL, ((ScaleLayoutManager) list.getLayoutManager()).getOrientation());
        assertEquals(carousel.getAdapter(), list.getAdapter());

        Test3Activity looping = Robolectric.buildActivity(Test3Activity.class).setup().get();
        ViewPager pager = looping.findViewById(R.id.viewPager);
        // The pager holds 9 pages and starts on page 1; the edge pages wrap: landing on 0 gives
        // index 7 and landing on 8 gives index 1, matching seven inner pages with a copy at each
        // end.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(9, pager.getAdapter().getCount());
        pager.setCurrentItem(0, false);
        assertEquals(7, looping.getCurrentIndex());
        pager.setCurrentItem(8, false);
        assertEquals(1, looping.getCurrentIndex());
    }

    /**
     * Smallest subclass of the header base: it sets only a title and a content layout, so the
     * checks below exercise the base class alone.
     */
    public static class HeaderScreen extends BaseHeaderActivity {
        @Override protected void initHeader() { setHeaderTitle("Header"); }
        @Override protected int getContentLayoutId() { return R.layout.system_itme_layout; }
        @Override protected void initViews() { }
        @Override protected void initEvents() { }
        @Override protected void processClick(View v) { }
    }

    @Test
    public void legacyHeaderScreenShowsItsContentAndItsBackAndStateViewsWork() {
        HeaderScreen screen = Robolectric.buildActivity(HeaderScreen.class).setup().get();
        assertEquals("Header", ((TextView) screen.findViewById(R.id.base_tv_title)).getText().toString());
        View content = screen.findViewById(R.id.tv_name);
        // The content's grandparent is the state container, so the base places the subclass layout
        // inside it.
        assertEquals(screen.findViewById(R.id.activity_base_state_container), content.getParent().getParent());

        // STATE_SHOWN makes the state frame visible and STATE_HIDDEN hides the state layout; the
        // base's back view then finishes the activity.
        screen.setState(BaseActivity.STATE_SHOWN);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_base_state_frame).getVisibility());
        screen.setState(BaseActivity.STATE_HIDDEN);
        assertEquals(View.GONE, screen.findViewById(R.id.activity_base_state_layout).getVisibility());
        screen.findViewById(R.id.activity_base_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
