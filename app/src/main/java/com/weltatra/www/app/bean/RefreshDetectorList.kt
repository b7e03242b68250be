/*
 * A memberless class whose instances carry no data at all.
 */
package com.weltatra.www.app.bean

class RefreshDetectorList
