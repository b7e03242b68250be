package com.weltatra.www.app;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void appResourcesLoad() {
    Context c = RuntimeEnvironment.getApplication();
    assertEquals("Weltatra", c.getString(R.string.app_name));
  }
}
