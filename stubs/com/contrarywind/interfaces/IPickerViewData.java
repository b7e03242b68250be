// Stand-in for Android-PickerView 4.x wheelview (com.contrarywind:wheelview), not served by Maven Central: only the members this app calls.
package com.contrarywind.interfaces;

/** An item that tells the wheel what text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
