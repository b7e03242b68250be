// The app's copy of FlycoTabLayout, written for its callers: a tab's data.
package com.weltatra.www.baselibrary.weight.flyco.listener;

/**
 * The text shown on one tab.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
