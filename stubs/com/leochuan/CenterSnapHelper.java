// Stand-in for ViewPagerLayoutManager 2.x (rouchuan.viewpagerlayoutmanager) CenterSnapHelper, not
// served by Maven Central: snaps the item nearest the centre into the centre.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
