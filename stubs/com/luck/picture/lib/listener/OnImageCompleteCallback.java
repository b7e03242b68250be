// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
